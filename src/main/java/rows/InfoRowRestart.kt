package rows

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The restart lambda of the tree's ComposeUtilsKt.InfoRow under the name that function gives it: the
 * tree's app.compose.lambdas.ContentLambda kind 0 (the same seven values), typed as the restart block
 * the scope takes.
 */
class InfoRowRestart(
    private val modifier: Modifier?,
    private val title: String,
    private val iconRes: Int?,
    private val iconTint: Long,
    private val value: String?,
    private val valueColor: Long,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        app.compose.lambdas.ContentLambda(modifier, title, iconRes, iconTint, value, valueColor, changed).invoke(composer, force)
    }
}
