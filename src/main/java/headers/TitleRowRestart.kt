package headers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The restart lambda of the tree's ComposeUtilsKt.TitleRow under the name that function gives it: the
 * tree's app.ui2.ComposeInvoker3 kind 1 (the same seven values: the modifier, title, tint, action
 * text and action, the changed flags and the defaults), typed as the restart block the scope takes.
 */
class TitleRowRestart(
    private val modifier: Modifier?,
    private val title: String,
    private val tint: Long,
    private val text: String?,
    private val action: (() -> Unit)?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        app.ui2.ComposeInvoker3(modifier, title, tint, text, action, changed, defaults).invoke(composer, force)
    }
}
