/*
 * Draws one AI suggestion as a tappable card whose expanded form depends on the state flag passed
 * to invoke. The constructor fixes the task data, the callbacks and two MutableStates owned by the
 * caller. The corner toggle writes visibleState, and that value decides whether the body shows the
 * updated or the original schedule. Taps are reported only through onClick as cardId or null. The
 * border and the action row appear only while state is true.
 */
package app.ai.suggestions

import ai.planner.data.AiTask
import ai.planner.data.AiTaskState
import aitask.RepeatInfo
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.util.ToggleOptionItem
import planner.task.Task

/**
 * selectedState is only handed to the toggle, and visibleState is only written by the toggle's
 * callback and read for the schedule text. Because both are caller-owned MutableStates, their
 * values outlive any single invoke call.
 */
class AnimatedCardContent(
    private val cardInfo: AiTask,
    private val pageInfo: Task,
    private val selectedState: MutableState<Boolean>,
    private val activeColor: Color,
    private val visibleState: MutableState<Boolean>,
    private val onClick: (String?) -> Unit,
    private val cardId: String,
    private val roundTopOnly: Boolean,
    private val onEditClick: (AiTask) -> Unit,
    private val onApproveClick: (AiTask) -> Unit,
    private val onCancelClick: (AiTask) -> Unit,
    private val uiModel: SuggestionUiModel,
    private val isClickable: Boolean,
) {
    @Composable
    operator fun
    invoke(animatedVisibilityScope: AnimatedContentScope, state: Boolean, ) {
        Box(Modifier.fillMaxWidth(1f), Alignment.TopStart) {
            // The toggle shows for a pending suggestion, and for any suggestion while its card is
            // expanded. A collapsed card in any other state gets no toggle.
            if (cardInfo.state == AiTaskState.PENDING || state) {
                // A Box draws later children above earlier ones, so zIndex(1f) is what keeps the
                // toggle above the Column. Its callback is remembered without keys, so it stays
                // the same lambda instance across recompositions and keeps writing the
                // visibleState captured on first composition.
                ToggleOptionItem(
                    modifier = Modifier.align(Alignment.TopEnd).zIndex(1f),
                    changeKind = cardInfo.changeKind(),
                    state = cardInfo.state,
                    taskColor = pageInfo.color,
                    selectedState = selectedState,
                    onClick = remember { { visible: Boolean -> visibleState.value = visible } }
                )
            }

            // The border is only visible while the card is selected
            val animatedModifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 24.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.surface)
                .border(
                    (if (state) 1 else 0).dp,
                    if (state) activeColor else MaterialTheme.colorScheme.surface,
                    RoundedCornerShape(12.dp)
                )
                .animateContentSize()

            // The padding comes before clip, background and border, so all three are inset 16dp at
            // the sides and 24dp at the top. Because animateContentSize comes last, size changes
            // such as the action row appearing are animated.
            Column(
                modifier = animatedModifier,
                verticalArrangement = Arrangement.Top
            ) {
                // The source is remembered so it survives recomposition. Passing indication = null
                // below removes the visual press feedback.
                val interactionSource = remember { MutableInteractionSource() }
                Card(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .clickable(interactionSource = interactionSource, indication = null) {
                            // A tap acts as a toggle. On an expanded card it sends null, and on a
                            // collapsed card it sends cardId.
                            onClick(if (state) null else cardId)
                        },
                    shape = if (roundTopOnly) {
                        // With roundTopOnly the bottom corners stay square, and otherwise all four
                        // corners get a 12dp radius.
                        RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
                    } else {
                        RoundedCornerShape(12.dp)
                    },
                    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
                ) {
                    // The schedule text is built from uiModel.aiTask, while the repeat info,
                    // description and states below come from cardInfo.
                    val aiTask = uiModel.aiTask
                    // The expanded card shows the schedule of the updated task, the collapsed one the original
                    val scheduleText = if (visibleState.value) {
                        val updatedTask = aiTask.updatedTask
                        // Without an updated task there is no schedule text, even when the toggle
                        // has selected the updated view.
                        if (updatedTask == null) {
                            null
                        } else {
                            val times = uiModel.updatedTimes
                            // A start counts as present only if both startDate and startTime are
                            // non-blank. For example, a startDate with a null startTime gives
                            // false, but both values are still passed on. The end flag follows the
                            // same rule.
                            SuggestionUiModel.scheduleText(
                                updatedTask,
                                !times?.startDate.isNullOrBlank() && !times?.startTime.isNullOrBlank(),
                                !times?.endDate.isNullOrBlank() && !times?.endTime.isNullOrBlank(),
                                times?.startDate,
                                times?.startTime,
                                times?.endDate,
                                times?.endTime,
                                updatedTask.timeZone,
                            )
                        }
                    } else {
                        // If originalTimes is null, both flags are false and every date and time
                        // passed is null.
                        val times = uiModel.originalTimes
                        SuggestionUiModel.scheduleText(
                            aiTask.originalTask,
                            !times?.startDate.isNullOrBlank() && !times?.startTime.isNullOrBlank(),
                            !times?.endDate.isNullOrBlank() && !times?.endTime.isNullOrBlank(),
                            times?.startDate,
                            times?.startTime,
                            times?.endDate,
                            times?.endTime,
                            aiTask.originalTask.timeZone,
                        )
                    }

                    val originalTask = cardInfo.originalTask
                    // Repetition is always read from the original task, so a repeat pattern is
                    // shown only when the original task repeats.
                    val repeatInfo = if (originalTask.isRepeating()) {
                        RepeatInfo(
                            originalTask.repeatType,
                            originalTask.repeatInterval,
                            originalTask.repeatDays,
                            originalTask.repeatCount,
                            originalTask.repeatStart,
                            originalTask.repeatEnd,
                        )
                    } else {
                        null
                    }

                    SuggestionCardBody(
                        pageInfo,
                        scheduleText,
                        repeatInfo,
                        cardInfo.description,
                        cardInfo.state,
                        isClickable,
                        state,
                    )
                }

                // Actions are shown only on an expanded card. The first two callbacks both call
                // onClick(null), which collapses the card, while edit, approve and cancel receive
                // the AiTask.
                if (state) {
                    SuggestionActions(
                        pageInfo,
                        cardInfo.state,
                        cardInfo.changeKind(),
                        cardInfo.updatedTask,
                        { onClick(null) },
                        { onClick(null) },
                        onEditClick,
                        onApproveClick,
                        onCancelClick,
                    )
                }
            }
        }
    }
}
