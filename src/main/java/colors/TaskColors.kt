package colors

import G6.appColorScheme
import androidx.compose.ui.graphics.Color
import app.theme.TaskColor

/**
 * A task's colour as the widgets draw it (app/ui7/WidgetComposables.kt). In no file of the tree;
 * written from its callers: the primary colour of the app's scheme for that task colour, light or dark.
 */
fun resolveTaskColor(color: TaskColor, isDark: Boolean): Color = appColorScheme(color, isDark).primary
