package hosts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.compose.util.TextActionButton

/**
 * The restart lambda of the tree's ComposeUtilsKt.TextActionButton under the name that function
 * gives it (kind 5 of an R8 group no file holds): recomposes it with the same click.
 */
class ButtonRestart(private val changed: Int, private val kind: Int, private val onClick: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        TextActionButton(onClick, composer, updateChangedFlags(changed or 1))
    }
}
