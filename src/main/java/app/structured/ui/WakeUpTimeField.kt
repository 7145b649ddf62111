@file:JvmName("ComposeHelpers")

package app.structured.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.screens.UiState
import com.obvanex.R
import components.SleepTimePicker
import onboarding.SleepStepReady
import palette.SleepAccent

/**
 * The onboarding's wake-up time page under the name its restart lambda app.ui5.DispatchingFunction
 * (any kind but 0) calls, with the same three values as the sleep-time page (showSleepTimeStep):
 * its body stands in no file. Written plainly as that step's twin: the slots, the picked time
 * marked, a click picks it (the onboarding hands it to the morning routine's start, the tree's
 * setter app/ui3/SwitchDispatcher kind 10), a hint, and the next-page button.
 */
@Composable
fun WakeUpTimeField(state: UiState, selectWakeUpTime: (Any?) -> Any?, navigateToNextPage: () -> Any?) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        if (state is SleepStepReady) {
            // the step state's one time: here the wake-up time
            val wakeUp = 0 to state.bedTime
            SleepTimePicker(
                Modifier.fillMaxWidth().padding(16.dp).weight(1.0f), state.timeRange, wakeUp, wakeUp,
                state.startHour, state.endHour, 0, MaterialTheme.colorScheme.secondary, SleepAccent,
                { _, time -> selectWakeUpTime(time) },
            )
        }
        Text(
            stringResource(R.string.onboarding_wake_up_hint),
            Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
        )
        Button(onClick = { navigateToNextPage() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.button_continue))
        }
    }
}
