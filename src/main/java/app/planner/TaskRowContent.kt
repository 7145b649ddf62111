package app.planner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.CheckBox
import androidx.glance.appwidget.CheckboxDefaults
import androidx.glance.layout.RowScope
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextDecoration
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import app.timeline.SubtaskViewEntity
import app.timeline.TimelineTaskViewEntity

/**
 * Row content for one subtask: a check box followed by the subtask's title on a single line.
 *
 * @param textStyle Colour, decoration and weight of the title.
 */
@OptIn(androidx.glance.ExperimentalGlanceApi::class)
internal fun taskRowContent(
    subtask: SubtaskViewEntity,
    checkboxColor: Color,
    onAction: (TimelineTaskViewEntity, SubtaskViewEntity, String) -> Unit,
    task: TimelineTaskViewEntity,
    day: String,
    textStyle: Triple<ColorProvider, TextDecoration, FontWeight>,
): @Composable RowScope.() -> Unit = {
    val spacing = 8.dp

    CheckBox(
        modifier = GlanceModifier.padding(spacing),
        checked = subtask.isCompleted,
        colors = CheckboxDefaults.colors(
            checkedColor = ColorProvider(checkboxColor),
            uncheckedColor = ColorProvider(checkboxColor),
        ),
        onCheckedChange = remember(onAction, task, subtask, day) { { onAction(task, subtask, day) } },
        key = null,
    )

    Text(
        text = subtask.title,
        modifier = GlanceModifier.defaultWeight().padding(start = 0.dp, top = 0.dp, end = spacing, bottom = 0.dp),
        style = TextStyle(
            fontSize = 11.sp,
            fontWeight = textStyle.third,
            textDecoration = textStyle.second,
            color = textStyle.first,
        ),
        maxLines = 1,
    )
}
