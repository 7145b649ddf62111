package strings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import runtime.call

/**
 * The app's holder that the tree calls as `StringResources.x(...)` (an R8 merge): no file holds it.
 * Its members are written from their callers, with only the members they call.
 */
object StringResources {
    /**
     * The editor's suggestion row under the name app/ui/content/ActionHandler kind 2 restarts: the one that
     * app/ui/content/LazyItemContentLambda kind 0 calls as app.ui.suggestion.StringResources.render (the same
     * four parameters, in the same order).
     */
    @JvmStatic
    @Composable
    fun SuggestionRow(modifier: Modifier?, isDark: Boolean, suggestion: app.tasks.TaskSuggestionViewEntity, onClick: (app.tasks.TaskSuggestionViewEntity) -> Unit) =
        app.ui.suggestion.StringResources.render(modifier, isDark, suggestion, onClick)

    /**
     * The editor's main button under the name app/ui/content/ActionHandler kind 1 restarts (no file holds it): what it
     * does in the editor's state [source] (its `settings`), the written editor's labels
     * (app.editor.ui.editorButtonLabel), enabled while [enabled], a tap runs [onClick].
     */
    @JvmStatic
    @Composable
    fun SourceRow(modifier: Modifier, source: app.ui.content.ScreenSource, enabled: Boolean, onClick: () -> Unit) {
        androidx.compose.material3.TextButton(onClick = onClick, modifier = modifier, enabled = enabled) {
            androidx.compose.material3.Text(app.editor.ui.editorButtonLabel(source.settings))
        }
    }

    /** `stringResource(id)` with the composer in hand (app/ui/content/TaskContentLambda kind 1's description). */
    @JvmStatic
    fun stringResource(composer: androidx.compose.runtime.Composer, id: Int): String = q3.t_2.F(composer, id)

    /** `stringResource(id, *args)` with the composer in hand (app/ui/content/TaskCardLambda kind 2's detail text). */
    @JvmStatic
    fun formattedString(id: Int, args: Array<out Any>, composer: androidx.compose.runtime.Composer): String =
        composer.call { androidx.compose.ui.res.stringResource(id, *args) }

    /**
     * The panel that app.ui2.ComposeInvoker4 (kind 0) restarts: shown while [visible] holds true, a
     * surface in [color] (0: the theme's) holding [content]; a tap on it runs [onDismiss].
     */
    @JvmStatic
    @Composable
    fun content(visible: MutableState<*>, color: Long = 0L, onDismiss: () -> Unit, content: ComposableLambda) {
        if (visible.value != true) return
        Surface(onClick = onDismiss, color = if (color == 0L) MaterialTheme.colorScheme.surface else Color(color.toULong())) {
            Box(Modifier.padding(16.dp)) { content.invoke(currentComposer, 0) }
        }
    }

    /** `stringResource(id)` with the composer in hand (app.ui2.ComposeContentLambda's section titles). */
    @JvmStatic
    fun string(composer: androidx.compose.runtime.Composer, id: Int): String = q3.t_2.F(composer, id)

    /** `stringResource(id, *args)` with the composer in hand (app.ui2.ComposeContentLambda kind 17's message). */
    @JvmStatic
    fun format(id: Int, args: Array<out Any>, composer: androidx.compose.runtime.Composer): String = formattedString(id, args, composer)
}
