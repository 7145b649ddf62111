/*
 * Lays out the onboarding step where the user picks a sleep time, as one full-screen column. When
 * the state is ready, a picker spans from the bed time to the bed time plus the sleep duration,
 * and hands each chosen time to selectSleepTime. A centred hint text and an action button follow,
 * and the button calls navigateToNextPage. The caller owns all state: this function only reads the
 * state it is given and forwards events, so a new selection shows up only once the caller supplies
 * a new state.
 */
@file:JvmName("AppUiHelpers")
@file:JvmMultifileClass

package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import buttons.ActionButton
import components.SleepTimePicker
import components.accentContentColor
import onboarding.SleepStepReady
import onboarding.SleepStepState
import palette.SleepAccent

/*
 * The onboarding's sleep-time step, moved as it stands out of the R8 merge app/ui4/AppUiHelpers.kt
 * (out of the build) into the JVM class its restart lambda calls it on, `app.ui4.AppUiHelpers` (a
 * multifile facade); `@JvmStatic` dropped (a top-level function is static). Its restart lambda
 * app.ui5.DispatchingFunction kind 0 calls it as `showSleepTimePage` (SleepTimePage.kt).
 */

        @Composable
        fun showSleepTimeStep(
            state: SleepStepState,
            selectSleepTime: (org.joda.time.LocalTime) -> Unit,
            navigateToNextPage: () -> Unit,
        ) {
            Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
                // The picker is drawn only for SleepStepReady, and the smart cast is what gives
                // access to its fields; any other state shows just the hint and the button.
                if (state is SleepStepReady) {
                    val bedTime = state.bedTime
                    val start = 0 to bedTime
                    // The end time is the bed time moved forward by durationMinutes, e.g. 480
                    // minutes gives a time eight hours after bed time; both ends pair the same 0
                    // with their time.
                    val end = 0 to bedTime.plusMinutes(state.durationMinutes)
                    // weight(1.0f) lets the picker take all height the text and button leave,
                    // keeping them at the bottom; the picker's first callback argument is dropped
                    // and only the time is passed on.
                    SleepTimePicker(
                        Modifier.fillMaxWidth().padding(16.dp).weight(1.0f),
                        state.timeRange,
                        start,
                        end,
                        state.startHour,
                        state.endHour,
                        state.durationMinutes,
                        MaterialTheme.colorScheme.secondary,
                        SleepAccent,
                        { _, time -> selectSleepTime(time) },
                    )
                }
                Text(
                    text = stringResource(2131821115),
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // The button is composed in every state, so the user can move on even before the
                // state is ready.
                ActionButton(
                    text = stringResource(2131820575),
                    containerColor = MaterialTheme.colorScheme.secondary,
                    contentColor = accentContentColor(),
                    onClick = navigateToNextPage,
                )
            }
        }
