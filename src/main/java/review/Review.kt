package review

import ai.planner.data.AiTaskState
import ai.planner.data.ChangeKind
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.obvanex.R

/**
 * A proposal's kind of change as a chip, as app.ai.suggestions.MultiArgInvoker kind 0 restarts it:
 * no file holds it. Written from that call, with the shape of the proposal card's badge
 * (app.util.ToggleOptionItem): the change's label; while [enabled], a tap on a pending change flips
 * [selectedState] and hands the new value to [onClick].
 */
@Composable
fun changeReview(
    modifier: Modifier,
    changeKind: ChangeKind,
    state: AiTaskState,
    enabled: Boolean,
    selectedState: MutableState<Boolean>,
    onClick: (Boolean) -> Unit,
) {
    FilterChip(
        selected = selectedState.value,
        onClick = {
            if (state == AiTaskState.PENDING) {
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
        modifier = modifier,
        enabled = enabled,
    )
}
