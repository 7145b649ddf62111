@file:JvmName("EditorRows")
@file:OptIn(ExperimentalLayoutApi::class)

package app.ui.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.structured.ui.UiComponents
import app.theme.TaskColor
import app.ui2.ComposeContentLambda
import app.ui.recurring.RecurringTypeItem
import galsalia.EnergyLevel
import planner.task.RecurringType
import planner.task.WeekdayEnum

/*
 * The editor's rows that the tree's ContentLambda calls (through s0_2.q, IntervalPickers,
 * UiComponents.weekdayPicker, ChecklistViews, its energy lambda) and no file holds: written from
 * those calls, plain Material 3. Each hands the picked value to the tree's callback
 * (EditorActionHandler kinds 13 to 15 and 17, EditorCommand). Texts are stand-ins.
 */

private fun color(value: Long): Color = if (value == 0L) Color.Unspecified else Color(value.toULong())

/** The repeat's kind (once, daily, weekly, monthly): a chip each; the picked one as its tick. */
@Composable
fun RecurringTypeRow(
    modifier: Modifier?,
    type: RecurringType,
    color: Long,
    labelColor: Long,
    enabled: Boolean,
    onSelect: (Any?) -> Unit,
) {
    FlowRow(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (item in RecurringType.entries) {
            FilterChip(
                selected = type == item,
                onClick = { onSelect(RecurringTypeItem(item.value)) },
                enabled = enabled,
                label = { Text(item.name, color = if (type == item) color(color) else color(labelColor)) },
            )
        }
    }
}

/** The weekdays a weekly repeat falls on: a chip each; the picked days, in week order. */
@Composable
fun WeekdayPickerRow(
    modifier: Modifier?,
    darkTheme: Boolean,
    color: TaskColor,
    days: List<WeekdayEnum>,
    onChange: (Any?) -> Unit,
) {
    FlowRow(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        for (weekDay in WeekdayEnum.entries) {
            val selected = weekDay in days
            FilterChip(
                selected = selected,
                onClick = { onChange((if (selected) days - weekDay else days + weekDay).sortedBy { it.ordinal }) },
                label = { Text(weekDay.name.take(3)) },
            )
        }
    }
}

/** The task's checklist: each subtask (its check, its text, remove), add one, and the notes. */
@Composable
fun ChecklistSection(
    modifier: Modifier?,
    entries: List<EditorSubtaskViewEntity>,
    notes: EditorNotesViewEntity,
    accent: Long,
    content: Long,
    onAdd: () -> Unit,
    onRemove: (Any?) -> Unit,
) {
    Column(modifier ?: Modifier) {
        for (subtask in entries) {
            // each subtask is the tree's row (ThemeSwitchLambda kind 1 restarts it)
            UiComponents.SubtaskRow(subtask, 0L, LocalTextStyle.current, onRemove)
        }
        TextButton(onClick = onAdd) { Text("Add subtask", color = color(accent)) }
        // the notes' field, decorated by the tree's ComposeContentLambda kind 5 (its placeholder in the content colour)
        val placeholderStyle = LocalTextStyle.current.copy(color = color(content))
        val decoration = remember(notes, placeholderStyle) { ComposeContentLambda(5, notes, placeholderStyle) }
        BasicTextField(
            value = notes.initialTextState.value,
            onValueChange = { notes.initialTextState.value = it },
            modifier = Modifier.fillMaxWidth(),
            textStyle = LocalTextStyle.current,
            decorationBox = decoration as @Composable (@Composable () -> Unit) -> Unit,
        )
    }
}

/** The task's energy level: a chip each, sent to the view model. */
@Composable
fun EnergyRow(task: EditorTaskViewEntity, darkTheme: Boolean, viewModel: EditorViewModel) {
    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (level in EnergyLevel.entries) {
            FilterChip(
                selected = task.galsaLia.energyLevel == level,
                onClick = { viewModel.onAction(EnergyLevelSelected(level)) },
                label = { Text(level.name) },
            )
        }
    }
}
