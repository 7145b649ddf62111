/*
 * Drives the energy monitor's settings view model and the timeline view model, both taken from
 * providers of a component built over the running application's graph. The test turns the monitor
 * on and sets a limit, reads the values back through a second settings() call, then stores a level
 * for tomorrow and checks today's and tomorrow's day states. Under Robolectric, await() polls by
 * flushing snapshot notifications and advancing the main looper until a read returns non-null.
 */
package galsalia

import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.AppComponent2
import app.di.AppComponent3
import app.paywall3.RevenueCatHost
import app.timeline.TimelineDay
import app.timeline.TimelineViewModel
import com.obvanex.StructuredApplication
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The energy monitor: its settings (GalsaLiaViewModel, provider 8) and what the timeline (provider 20) shows of it. */
@RunWith(RobolectricTestRunner::class)
class EnergyMonitorTest {
    private val application = ApplicationProvider.getApplicationContext<StructuredApplication>()
    private val graph = application.componentHolder.get() as AppComponent2
    private val views = AppComponent3(graph, AppComponent(graph), SavedStateHandle())

    init {
        RevenueCatHost.configure(application)
    }

    /**
     * Polls for up to 20 seconds of wall time, advancing the main looper 50 ms per round; the read
     * comes before the deadline check, so a value ready on the last round is still returned, and a
     * timeout throws IllegalStateException.
     */
    private fun <T : Any> await(read: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            read()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /**
     * Starts a collector on uiState in the view model's own scope, so the state keeps a subscriber
     * while the test reads uiState.value.
     */
    private fun settings() = (views.providerEight.get() as GalsaLiaViewModel).also { vm ->
        vm.viewModelScope.launch { vm.uiState.collect {} }
    }

    /**
     * Any state that is not a TimelineDay for day, or that fails until, reads as null and keeps
     * await() polling.
     */
    private fun TimelineViewModel.dayState(day: LocalDate, until: (TimelineDay) -> Boolean) = await {
        (timelineState.value as? TimelineDay)?.takeIf { it.day == day.toString() && until(it) }
    }

    @Test
    fun theMonitorsSettingIsStoredAndTheTimelineShowsItWithTheDaysLevel() {
        val settings = settings()
        assertEquals(GalsaLiaData(false, 0), await { settings.uiState.value })
        settings.updateGalsaLiaPreference(true)
        settings.saveGalsaLiaLimit(2, 30)
        // Waits until both writes have reached uiState: the monitor on, and a dailyGalsaLia of 150
        // from the pair (2, 30).
        await { settings.uiState.value?.takeIf { it.isEnabled && it.dailyGalsaLia == 150 } }
        // read back by the next screen that opens the settings
        assertEquals(GalsaLiaData(true, 150), await { settings().uiState.value })

        val timeline = views.providerTwenty.get() as TimelineViewModel
        timeline.viewModelScope.launch { timeline.timelineState.collect {} }
        val today = LocalDate.now()
        val tomorrow = today.plusDays(1)
        runBlocking { timeline.setDayValue(tomorrow, 12) }
        // the monitor is on; a day without a level of its own has the default 20
        assertEquals(20, timeline.dayState(today) { it.isEnergyMonitorEnabled }.energyLevel)
        timeline.selectDay(tomorrow.toString())
        assertEquals(12, timeline.dayState(tomorrow) { it.isEnergyMonitorEnabled }.energyLevel)
    }
}
