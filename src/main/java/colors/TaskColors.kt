package colors

import G6.appColorScheme
import androidx.compose.ui.graphics.Color
import app.theme.TaskColor

/**
 * A task's colour as the widgets draw it (app/ui7/WidgetComposables.kt). In no file of the tree;
 * written from its callers: the primary colour of the app's scheme for that task colour, light or dark.
 */
fun resolveTaskColor(color: TaskColor, isDark: Boolean): Color = appColorScheme(color, isDark).primary

/**
 * The editor rows' colours of a task's colour (written from app.ui.content.ContentLambda's calls:
 * no file holds them), as Color values in a Long: [accentColor] its scheme's primary,
 * [contentColor] the text on the editor's surface; the Boolean is the dark theme.
 */
object TaskColors {
    fun accentColor(color: TaskColor, darkTheme: Boolean): Long = resolveTaskColor(color, darkTheme).value.toLong()

    fun contentColor(kind: Int, color: TaskColor, composer: androidx.compose.runtime.Composer, darkTheme: Boolean): Long =
        appColorScheme(color, darkTheme).onSurface.value.toLong()
}
