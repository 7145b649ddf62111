package app.paywall2

import android.app.AlarmManager
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.AppComponent2
import app.di.AppComponent3
import app.paywall3.RevenueCatHost
import app.premium.AddTimedAlertAction
import app.premium.timedAlerts
import app.settings.ErrorState
import app.settings.SettingsViewModel
import app.ui.content.EditTask
import app.ui.content.EditorViewModel
import app.ui.content.Empty
import com.obvanex.StructuredApplication
import domain.OffsetAlert
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import java.time.Duration

/** The paywall and the default-alerts pane, through the view models as the application's graph builds them. */
@RunWith(RobolectricTestRunner::class)
class PaywallAndDefaultAlertsTest {
    private val application = ApplicationProvider.getApplicationContext<StructuredApplication>()
    private val graph = application.componentHolder.get() as AppComponent2

    init {
        // the premium state and the offerings come from the real, unpaid RevenueCat SDK (no store here)
        RevenueCatHost.configure(application)
    }

    private fun views(vararg arguments: Pair<String, Any?>) =
        AppComponent3(graph, AppComponent(graph), SavedStateHandle(mapOf(*arguments)))

    /** Runs the main looper (the view models' scope) until the condition holds. */
    private fun awaitMain(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun thePaywallOpensOnItsNotAvailableStateWhenTheStoreAnswersNothing() {
        val paywall = views().providerFifteen.get() as PremiumViewModel

        val state = RevenueCatHost.await { paywall.uiState.first { it !is PremiumUiState.Loading } }

        // no offerings: the screen's error state, and the one-off event with the same message
        val message = (state as PremiumUiState.Error).message
        assertTrue(message.isNotEmpty())
        assertEquals(PremiumUiEvent.LoadPackagesError(message), paywall.errorState.value)
        // the settings' premium banner, from the same offerings, shows its error too
        val settings = views().providerEighteen.get() as SettingsViewModel
        assertEquals(ErrorState("Error fetching premium packages"), RevenueCatHost.await { settings.loadPremiumPackages() })
    }

    @Test
    fun anAddedTimedDefaultAlertIsStoredAndANewTimedTaskGetsItAsAnAlarm() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val tomorrow = LocalDate.now().plusDays(1)
        val views = views("selectedDayParam" to tomorrow.toString())
        val pane = views.providerThirteen.get() as app.premium.PremiumViewModel

        runBlocking {
            AddTimedAlertAction(pane, 30).invoke(this)
            assertTrue(OffsetAlert(30) in pane.preferences.timedAlerts().first())
        }

        // a new task in the editor, at 10:00 tomorrow, saved
        val editor = views.providerSeven.get() as EditorViewModel
        awaitMain("the new-task editor") { editor._uiState.value is Empty }
        editor._uiState.value.callback()
        awaitMain("the task form") { editor._uiState.value is EditTask }
        editor.startTimeSelected(LocalTime(10, 0), 0)
        editor._uiState.value.callback()
        awaitMain("the saved task") { editor._saveState.value !is app.ui.content.NavEvent.None }

        val alarms = shadowOf(application.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val at = tomorrow.toDateTimeAtStartOfDay().withTime(9, 30, 0, 0).millis
        assertTrue(alarms.scheduledAlarms.any { it.triggerAtTime == at })
    }
}
