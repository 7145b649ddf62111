package app.structured.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The editor time section's inbox panel (AnimatedContentRenderer ordinal 0): an inbox task has no day or time.
 * Written from its one call, which hands a Composer in. The tree's handler it gets (EditorActionHandler kind 20,
 * DismissAlert) reaches no case of the dispatcher, so the panel offers nothing to send it.
 */
object OverviewSection {
    fun render(modifier: Modifier, color: Long, onDismiss: (Any) -> Unit, composer: Composer, changed: Int) =
        app.ui.content.invokeComposable(composer, changed) {
            Text("In the inbox: no day or time", modifier, color = Color(color.toULong()))
        }
}
