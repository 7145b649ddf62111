package lists

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.compose.util.PrimaryButton

/**
 * The restart lambda of the tree's PrimaryButton under the name that function gives it (kind 2 of
 * an R8 group no file holds): recomposes it with the same modifier and click.
 */
class ClickRestart(
    private val modifier: Modifier?,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        PrimaryButton(modifier, onClick, composer, updateChangedFlags(changed or 1), defaults)
    }
}
