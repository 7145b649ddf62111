/*
 * Draws the schedule selector card of the event editor as a composable lambda with two modes. A
 * nonzero mode wraps a mode-0 copy in AnimatedVisibility, which is tied to the event's
 * isSectionsHidden flag, and mode 0 builds ScheduleCard. The card text sums up the schedule from
 * the event's daily flag and its selected day range. The click handler is built from the shared
 * day state, the launch scope, the snackbar controller and the navigation lambda. As in the alarm
 * card, both branches cast state to LoadedEditorState.
 */
package app.ui.content

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.di.PremiumNavigationLambda
import app.dispatch.LaunchScope

/* 3.  Schedule Selector Card */
internal class ScheduleItemLambda(
    val state: EditorUiState,
    val highlighted: Boolean,
    val onSelect : LaunchScope,
    val scope : SnackbarController,
    val dayState: MutableState<DayOfWeek?>,
    val onEvent: PremiumNavigationLambda,
    val mode: Int
) : Function3<Any, Composer, Int, Unit> {

    override fun invoke(
        receiver: Any,
        composer: Composer,
        changed: Int
    ) = invokeComposable(composer, changed) {
        when (mode) {
            0 -> {
                val event = (state as LoadedEditorState).event
                val title = stringResource(R.string.schedule)

                // A daily event describes its chosen days, or gives null when no days are
                // selected. A non-daily event shows the selected_date_fallback string.
                val scheduleText = if (event.isDailyNotification) {
                    if (event.hasSelectedDays()) {
                        val start = event.selectedDayStart
                        val end = event.selectedDayEnd
                        // With no end day, the every_day_plural string wraps the start name, and
                        // an end equal to the start gives a single name. Otherwise the two names
                        // are joined, so a start of "Mon" and an end of "Fri" give "Mon-Fri".
                        when {
                            end == null -> stringResource(
                                R.string.every_day_plural,
                                start.displayName
                            )
                            start == end -> start.displayName
                            else -> "${start.displayName}-${end.displayName}"
                        }
                    } else null
                } else stringResource(R.string.selected_date_fallback)

                ScheduleCard(
                    modifier = Modifier.padding(top = 24.dp),
                    title = title,
                    bgColor = cardColor(event.themeColor, highlighted),
                    scheduleText = scheduleText,
                    onClick = AlarmListAction(state, onSelect, dayState, onEvent, scope),
                )
            }

            else -> {
                // When the changed flags masked with 0x11 equal 16 and the composer can skip, the
                // group is left as already emitted.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    AnimatedVisibility(
                        visible = !(state as LoadedEditorState).event.isSectionsHidden,
                        content = composableLambda(
                            composer,
                            -778514981,
                            true,
                            ScheduleItemLambda(state, highlighted, onSelect, scope, dayState, onEvent, 0)
                        )
                    )
                }
            }
        }
    }
}
