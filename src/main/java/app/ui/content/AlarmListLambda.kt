/*
 * Draws the daily alerts card of the event editor as a composable lambda whose mode picks its
 * role. Any mode other than 0 is a wrapper: it puts a fresh copy of itself with mode 0 inside
 * AnimatedVisibility, so the card shows only while the event's sections are not hidden. Mode 0
 * then builds AlarmCardHolder from the loaded event and shares the day and time states with the
 * add-time click handler. Both branches cast state to LoadedEditorState, so any other editor state
 * fails with a ClassCastException.
 */
package app.ui.content

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.di.PremiumNavigationLambda
import app.dispatch.LaunchScope
import org.joda.time.LocalTime

/* 2 ▸  Daily alerts card */
internal class AlarmListLambda(
    val state: EditorUiState,
    val highlighted: Boolean,
    val viewModel: EditorViewModel,
    val onSelect: LaunchScope,
    val scope: SnackbarController,
    val dayState: MutableState<DayOfWeek?>,
    val timeState: MutableState<LocalTime?>,
    val onEvent: PremiumNavigationLambda,
    val mode: Int
) : Function3<Any, Composer, Int, Unit> {

    override fun invoke(
        receiver: Any,
        composer: Composer,
        changed: Int
    ) = invokeComposable(composer, changed) {
        // Mode 0 is the card body and any other value is the visibility wrapper. The wrapper
        // passes every field through unchanged except mode.
        when (mode) {
            0 -> {
                val event = (state as LoadedEditorState).event
                AlarmCardHolder(
                    modifier = Modifier
                        .padding(bottom = 16.dp),
                    bgColor = cardColor(event.themeColor, highlighted),
                    alertList = event.dailyTimeAlerts,
                    enabled = event.isDailyNotification,
                    showExpanded = event.isDailyExpandedNotification,
                    onSwitchChange = { viewModel.onDailyNotificationEnabledChange(it) },
                    onAddTimeClick = AddTimeClickLambda(onSelect, state, dayState, timeState, scope),
                    onManageOptionClick = NavigationClickLambda(onEvent, 1)
                )
            }

            else -> {
                // Skips the whole group when the changed flags masked with 0x11 equal 16 and the
                // composer reports it can skip, which leaves the content already emitted in place.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    AnimatedVisibility(
                        visible = !(state as LoadedEditorState).event.isSectionsHidden,
                        content = composableLambda(
                            composer,
                            810363502,
                            true,
                            AlarmListLambda(state, highlighted, viewModel, onSelect, scope, dayState, timeState, onEvent, 0)
                        )
                    )
                }
            }
        }
    }
}
