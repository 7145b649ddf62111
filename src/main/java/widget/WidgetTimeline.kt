package widget

import app.theme.TaskColor

/**
 * The task the task widget shows, with its subtasks (app/ui7/WidgetComposables.kt WidgetTaskRow,
 * WidgetTimelineList: the deep link's id and day, the colour, the progress bar, the rows). In no
 * file of the tree; written with only what its readers use.
 */
data class WidgetTimeline(
    val id: String,
    val day: String,
    val color: TaskColor,
    val progress: Float,
    val tasks: List<WidgetTask>,
)
