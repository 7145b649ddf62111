package app.planner

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.background
import androidx.glance.layout.Box
import androidx.glance.layout.RowScope
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.width
import app.timeline.SubtaskViewEntity
import app.timeline.TimelineTaskItem
import app.timeline.TimelineTaskViewEntity
import app.ui7.SubtaskList
import app.ui7.TaskLabelList

/**
 * Row content for a task: its label on the left and its subtasks on the right,
 * separated by a 1 dp vertical divider.
 */
internal fun taskRowDetailContent(
    dayPlan: TimelineTaskItem,
    dayLabel: Pair<*, String>,
    enabled: Boolean,
    color: Color,
    onTap: (TimelineTaskViewEntity, String) -> Unit,
    onLongPress: (TimelineTaskViewEntity, SubtaskViewEntity, String) -> Unit,
): @Composable RowScope.() -> Unit = {
    val task = dayPlan.task

    TaskLabelList(GlanceModifier.defaultWeight().fillMaxHeight(), task, task.title, dayLabel.second, enabled, color, onTap)

    Box(modifier = GlanceModifier.fillMaxHeight().width(1.dp).background(GlanceTheme.colors.outline)) {}

    val detailTask = dayPlan.task

    SubtaskList(GlanceModifier.defaultWeight().fillMaxHeight(), detailTask, detailTask.title, enabled, onLongPress)
}
