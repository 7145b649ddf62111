/*
 * Carries out the event held in uiEvents once, then asks HomeViewModel to clear it. For PlainEvent
 * and the three navigation events it first waits 500 ms, then calls track or navigateTo with the
 * matching route. OpenPremium passes its placement key to onPremium with no wait, and NoNavigation
 * does nothing.
 */
package app.home

import androidx.compose.runtime.MutableState
import app.util.formatDay
import kotlinx.coroutines.delay
import org.joda.time.DateTime

internal class HomeEventHandler(
    private val track: (String?, String, String, Boolean) -> Unit,
    private val uiController: HomeViewModel,
    private val navigator: HomeNavigator,
    private val onPremium: (String) -> Unit,
    private val uiEvents: MutableState<HomeUiEvent>,
    private val now: MutableState<DateTime>,
) {
    suspend fun run() {
        when (this.uiEvents.value) {
            is PlainEvent -> {
                delay(500L)
                track(null, "CREATE", formatDay(now.value), false)
                uiController.clearState()
            }
            is OpenInbox -> {
                delay(500L)
                navigator.navigateTo("inbox")
                uiController.clearState()
            }
            is OpenTimeline -> {
                delay(500L)
                navigator.navigateTo("timeline")
                uiController.clearState()
            }
            is OpenSettings -> {
                delay(500L)
                navigator.navigateTo("settings_graph")
                uiController.clearState()
            }
            is OpenPremium -> {
                // The explicit cast is needed because MutableState.value is an interface property,
                // so the when branch cannot smart-cast it.
                val it = (uiEvents.value as OpenPremium).placement.key
                onPremium(it)
                uiController.clearState()
            }
            is NoNavigation -> Unit
        }
    }
}
