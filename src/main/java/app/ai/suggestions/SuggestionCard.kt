package app.ai.suggestions

import ai.planner.data.AiTask
import ai.planner.data.AiTaskState
import ai.planner.data.ChangeKind
import aitask.RepeatInfo
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obvanex.R
import planner.task.RecurringType
import planner.task.Task

/*
 * The names the tree's proposal card (AnimatedCardContent) uses for the planner's proposal and the
 * task model, and the two pieces it calls that no file holds (SuggestionCardBody, SuggestionActions),
 * written from it.
 */

/** The card's model: the proposal with its time labels, as the stream's collector builds it. */
typealias SuggestionUiModel = AiTaskViewEntity

val AiTaskViewEntity.updatedTimes: TaskTimeLabels? get() = updatedTaskTimeLabels
val AiTaskViewEntity.originalTimes: TaskTimeLabels? get() = originalTaskTimeLabels

/** The schedule line of [task] (none without a task), from its time labels: [taskTimeLabel]. */
@Composable
fun AiTaskViewEntity.Companion.scheduleText(
    task: Task?,
    hasTime: Boolean,
    hasEndTime: Boolean,
    startDate: String?,
    startTime: String?,
    endDate: String?,
    endTime: String?,
    timeZone: String?,
): String? = task?.let {
    taskTimeLabel(it, hasTime, hasEndTime, startDate.orEmpty(), startTime.orEmpty(), endDate.orEmpty(), endTime.orEmpty(), it.duration)
}

/** What the proposal says about the task: its note. */
val AiTask.description: String get() = updatedTask.note

/** The task model's repeat rule under the card's names (a missing task repeats not). */
fun Task?.isRepeating(): Boolean = this?.isRecurring() == true
val Task?.repeatType: RecurringType get() = this?.recurringType ?: RecurringType.Once
val Task?.repeatInterval: Int get() = this?.interval ?: 0
val Task?.repeatDays: List<planner.task.DayOfWeek> get() = this?.daysOfWeek.orEmpty()
/** The fourth of the rule's values: the monthly rule's day (the task model keeps no count). */
val Task?.repeatCount: Int get() = this?.dayOfMonth ?: 0
val Task?.repeatStart: String get() = this?.startDay.orEmpty()
val Task?.repeatEnd: String get() = this?.endDay.orEmpty()
val Task?.timeZone: String? get() = this?.timezone

/** The proposal whose card is drawn: the card's answers ([SuggestionActions]) are given it. */
val LocalSuggestion = staticCompositionLocalOf<AiTask?> { null }

/** The card's text: the title, the schedule, the repeat rule, the proposal's note once opened, and its answer. */
@Composable
fun SuggestionCardBody(
    task: Task,
    scheduleText: String?,
    repeatInfo: RepeatInfo?,
    description: String,
    state: AiTaskState,
    isClickable: Boolean,
    expanded: Boolean,
) {
    Column(Modifier.padding(12.dp)) {
        Text(task.title, style = MaterialTheme.typography.titleMedium)
        if (!scheduleText.isNullOrEmpty()) Text(scheduleText, style = MaterialTheme.typography.bodyMedium)
        if (repeatInfo != null && repeatInfo.type != RecurringType.Once) {
            Text(
                stringResource(
                    when (repeatInfo.type) {
                        RecurringType.Daily -> R.string.ai_planner_repeats_daily
                        RecurringType.Weekly -> R.string.ai_planner_repeats_weekly
                        else -> R.string.ai_planner_repeats_monthly
                    },
                ),
                style = MaterialTheme.typography.bodySmall,
            )
        }
        if (expanded && description.isNotBlank()) Text(description, style = MaterialTheme.typography.bodySmall)
        when (state) {
            // the answer on the tree's label card (ResultLabelCard: no icon, the text in capitals)
            AiTaskState.ACCEPTED -> ResultLabelCard(null, R.string.ai_planner_accepted, MaterialTheme.colorScheme.primary)
            AiTaskState.DISCARDED -> ResultLabelCard(null, R.string.ai_planner_hidden, MaterialTheme.colorScheme.onSurfaceVariant)
            AiTaskState.PENDING -> Unit
        }
    }
}

/**
 * The opened card's answers: accept, edit (not for a deletion) and hide while pending; an accepted
 * task of the inbox opens there ([onEdit] on an answered proposal). Accept and hide also close the card.
 */
@Composable
fun SuggestionActions(
    task: Task,
    state: AiTaskState,
    changeKind: ChangeKind,
    updatedTask: Task,
    onClose: () -> Unit,
    onDismiss: () -> Unit,
    onEdit: (AiTask) -> Unit,
    onApprove: (AiTask) -> Unit,
    onCancel: (AiTask) -> Unit,
) {
    val proposal = LocalSuggestion.current ?: return
    Row(Modifier.padding(horizontal = 12.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        when (state) {
            AiTaskState.PENDING -> {
                Button(onClick = { onApprove(proposal); onClose() }) { Text(stringResource(R.string.ai_planner_accept)) }
                if (changeKind != ChangeKind.DELETED) {
                    OutlinedButton(onClick = { onEdit(proposal) }) { Text(stringResource(R.string.ai_planner_edit)) }
                }
                TextButton(onClick = { onCancel(proposal); onDismiss() }) { Text(stringResource(R.string.ai_planner_hide)) }
            }
            AiTaskState.ACCEPTED -> if (updatedTask.isInInbox && changeKind != ChangeKind.DELETED) {
                TextButton(onClick = { onEdit(proposal) }) { Text(stringResource(R.string.ai_planner_open_inbox)) }
            }
            AiTaskState.DISCARDED -> Unit
        }
    }
}
