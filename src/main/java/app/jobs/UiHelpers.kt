package app.jobs

import app.theme.HexaTheme
import app.theme.TaskColor
import app.theme.Theme
import app.theme.ThemeColor
import app.theme.UnknownTheme

/**
 * How a task's colour is stored: a theme colour by its name ("day", "night", "nature",
 * "classic"), a custom colour by its hex text ("#..."), any other text as it was read.
 */
object UiHelpers {
    @JvmStatic
    fun colorToString(color: TaskColor): String = when (color) {
        is Theme -> color.color.name.lowercase()
        is HexaTheme -> color.value
        is UnknownTheme -> color.value
    }

    @JvmStatic
    fun colorFromString(value: String): TaskColor =
        ThemeColor.entries.firstOrNull { it.name.lowercase() == value }?.let { Theme(it) }
            ?: if (value.startsWith("#")) HexaTheme(value) else UnknownTheme(value)

    /** A stored colour text read as a task colour (the UI mappers' name for [colorFromString]). */
    @JvmStatic
    fun parseColor(value: String): TaskColor = colorFromString(value)

    /**
     * One timeline row as LazyItemContentLambda's other kind draws it (no file holds it; nothing builds that kind yet):
     * a task's start and title with its check box, the check going to [onToggle]; a tap on the title to [onClick].
     * A gap draws nothing. [isDark], [layout] and [onEmpty] are not read.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun renderTimelineItem(
        modifier: androidx.compose.ui.Modifier?,
        isDark: Boolean,
        layout: planner.task.TimelineLayout,
        item: app.timeline.TimelineItem,
        onClick: (app.timeline.TimelineTaskViewEntity) -> Unit,
        onToggle: (app.timeline.TimelineTaskViewEntity, Boolean) -> Unit,
        onEmpty: () -> Unit,
    ) {
        val task = (item as? app.timeline.TimedTask)?.viewEntity ?: return
        androidx.compose.foundation.layout.Row(modifier ?: androidx.compose.ui.Modifier) {
            androidx.compose.material3.Checkbox(task.completedAt != null, { onToggle(task, it) })
            androidx.compose.material3.TextButton({ onClick(task) }) {
                androidx.compose.material3.Text(task.startTimeText + "  " + with(app.text4.ContentMapper) { task.title.resolveText() })
            }
        }
    }
}
