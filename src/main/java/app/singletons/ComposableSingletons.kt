package app.singletons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The app's singleton slot content that app.ui.content.TaskCardLambda's last kind (an outlined button) shows: an R8
 * ComposableSingletons holder in no file, written from that caller. Its label is a stand-in (the app's text is not in
 * the tree).
 */
object ComposableSingletons {
    @JvmField
    val buttonContent: @Composable RowScope.() -> Unit = { Text("OK") }
}
