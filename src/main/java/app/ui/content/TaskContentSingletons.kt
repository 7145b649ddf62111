package app.ui.content

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The composable singletons of the editor's task content as TaskTextFieldLambda kind 0 (the title field's decoration)
 * reads them (the editor list's BackContent runs it); in no file, written from that call: [placeholder], the title field's placeholder while the title is
 * empty (a stand-in text: the app's own string is not in the tree).
 */
object TaskContentSingletons {
    private val placeholderText: @Composable () -> Unit = { Text("Title") }

    @JvmField
    val placeholder: ComposableLambda = composableLambdaInstance(-1198232562, false, placeholderText)
}
