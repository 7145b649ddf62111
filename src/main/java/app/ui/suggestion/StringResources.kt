package app.ui.suggestion

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.tasks.TaskSuggestionViewEntity
import app.text4.ContentMapper.resolveText

/**
 * R8's holder that app.ui.content.LazyItemContentLambda (kind 0, the editor's suggestion rows) calls as
 * `StringResources.render(...)`; no file holds it, so it is written from that call.
 */
object StringResources {
    /**
     * One suggestion to start the new task from: its title; a tap hands the suggestion to [onClick] (the tree's
     * ContentLambda2 kind 0). [isDark], the list's theme flag, is not drawn.
     */
    @JvmStatic
    @Composable
    fun render(modifier: Modifier?, isDark: Boolean, suggestion: TaskSuggestionViewEntity, onClick: (TaskSuggestionViewEntity) -> Unit) {
        TextButton(onClick = { onClick(suggestion) }, (modifier ?: Modifier).padding(horizontal = 16.dp)) {
            Text(suggestion.title.resolveText())
        }
    }
}
