package app.util

import ai.planner.data.AiTaskState
import ai.planner.data.ChangeKind
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.TaskColor
import com.obvanex.R
import G6.appColorScheme

/**
 * The badge on a proposal card's corner (app.ai.suggestions.AnimatedCardContent): the kind of
 * change, in the task's colour. On a changed task it is a toggle between the changed schedule
 * ([selectedState] true, the start) and the original one; [onClick] gets the new choice. Written
 * from that caller.
 */
@Composable
fun ToggleOptionItem(
    modifier: Modifier,
    changeKind: ChangeKind,
    state: AiTaskState,
    taskColor: TaskColor,
    selectedState: MutableState<Boolean>,
    onClick: (Boolean) -> Unit,
) {
    val color = appColorScheme(taskColor, false)
    FilterChip(
        selected = selectedState.value,
        onClick = {
            if (changeKind == ChangeKind.UPDATED && state == AiTaskState.PENDING) {
                selectedState.value = !selectedState.value
                onClick(selectedState.value)
            }
        },
        label = {
            Text(
                stringResource(
                    when (changeKind) {
                        ChangeKind.NEW -> R.string.ai_planner_change_new
                        ChangeKind.UPDATED -> R.string.ai_planner_change_updated
                        ChangeKind.DELETED -> R.string.ai_planner_change_deleted
                        ChangeKind.UNCHANGED -> R.string.ai_planner_change_unchanged
                    },
                ),
                style = MaterialTheme.typography.labelMedium,
            )
        },
        modifier = modifier.padding(end = 24.dp),
        colors = FilterChipDefaults.filterChipColors(
            containerColor = MaterialTheme.colorScheme.surface,
            selectedContainerColor = color.primaryContainer,
            selectedLabelColor = color.onPrimaryContainer,
        ),
    )
}
