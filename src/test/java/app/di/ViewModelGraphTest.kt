package app.di

import account.presentation.AccountViewModel
import account.presentation.SyncViewModel
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.crash.CrashHandler
import app.flow.TasksViewModel
import app.help.ui.MediaCache
import app.home.HomeViewModel
import app.notifications2.ScheduledNotificationsViewModel
import app.paywall3.RevenueCatHost
import app.premium.PremiumViewModel
import app.search.SymbolsSearchViewModel
import app.settings.SettingsViewModel
import app.stats.DashboardViewModel
import app.theme.Theme
import app.theme.ThemeColor
import app.timeline.TimelineViewModel
import app.ui.content.EditorViewModel
import app.ui.screens.OnboardingViewModel
import app.ui.state.UiState
import app.ui3.AiPlannerViewModel
import com.obvanex.StructuredApplication
import galsalia.EnergyLevel
import galsalia.GalsaLiaViewModel
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import planner.task.RecordMetadata
import planner.task.RecurringType
import planner.task.StructuredSymbol
import planner.task.Task
import planner.task.TaskType
import preferences.DebugPreferences
import java.time.Duration

/** The application's graph hands out every view model of the app, built over the real repositories. */
@RunWith(RobolectricTestRunner::class)
class ViewModelGraphTest {
    private val application = ApplicationProvider.getApplicationContext<StructuredApplication>()
    private val graph = application.componentHolder.get() as AppComponent2

    init {
        // the premium state some view models read comes from the real, unpaid RevenueCat SDK
        RevenueCatHost.configure(application)
    }

    private fun viewModels() = AppComponent3(graph, AppComponent(graph), SavedStateHandle()).run {
        listOf(
            providerZero, providerOne, providerTwo, providerThree, providerFour, providerFive, providerSix,
            providerSeven, providerEight, providerNine, providerTen, providerEleven, providerTwelve,
            providerThirteen, providerFourteen, providerFifteen, providerSixteen, providerSeventeen,
            providerEighteen, providerNineteen, providerTwenty,
        )
    }

    @Test
    fun eachProviderHandsOutItsViewModel() {
        val made = viewModels().map { it.get()::class.java }
        assertEquals(
            listOf(
                SyncViewModel::class.java, AccountViewModel::class.java, DashboardViewModel::class.java,
                AiPlannerViewModel::class.java, MediaCache::class.java, DebugPreferences::class.java,
                UiState::class.java, EditorViewModel::class.java, GalsaLiaViewModel::class.java,
                CrashHandler::class.java, HomeViewModel::class.java, TasksViewModel::class.java,
                ListResult::class.java, PremiumViewModel::class.java, OnboardingViewModel::class.java,
                app.paywall2.PremiumViewModel::class.java, TermsViewModel::class.java,
                ScheduledNotificationsViewModel::class.java, SettingsViewModel::class.java,
                SymbolsSearchViewModel::class.java, TimelineViewModel::class.java,
            ),
            made,
        )
    }

    @Test
    fun theInboxFirstStateComesFromTheDatabase() = runBlocking {
        val now = DateTime.now()
        graph.createDatabaseRepository().saveTask(
            Task(
                id = "t1", createdAt = now, modifiedAt = now, isSyncDeleted = false, assumeRemoteRevision = "",
                replicationRevision = "1-a", type = TaskType.Normal, title = "Call the bank",
                symbol = StructuredSymbol.DEFAULT, isSymbolSet = true, start = 9f, orderIndex = null, duration = 15,
                day = "", isInInbox = true, isAllDay = false, note = "", color = Theme(ThemeColor.Nature),
                recurringType = RecurringType.Once, interval = 0, startDay = "", endDay = "", dayOfMonth = 0,
                daysOfWeek = emptyList(), completedAt = null, isDetached = false, alerts = emptyList(),
                energyLevel = EnergyLevel.Energizing, timezone = null, calendarDayIndex = null,
                isReminderDetached = false, isHidden = false, alertSound = null, subtasks = emptyList(),
                events = emptyList(), occurrences = emptyList(), metadata = RecordMetadata(),
            ),
        )
        val inbox = viewModels()[11].get() as TasksViewModel
        val deadline = System.currentTimeMillis() + 20_000
        while (inbox.inbox.value.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertEquals(listOf("Call the bank"), inbox.inbox.value.map { it.title })
    }
}
