/*
 * Checks that the application's DI graph can build every view model. It takes the graph from the
 * Robolectric application's componentHolder and wraps it in AppComponent3 with an empty
 * SavedStateHandle. It then asks each of its 21 providers for an instance. The class each provider
 * returns is compared, index by index, with the expected list, so both a wrong type and a changed
 * order fail.
 */
package app.di

import account.presentation.AccountViewModel
import account.presentation.SyncViewModel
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
import app.timeline.TimelineViewModel
import app.ui.content.EditorViewModel
import app.ui.screens.OnboardingViewModel
import app.ui.state.UiState
import app.ui3.AiPlannerViewModel
import com.obvanex.StructuredApplication
import galsalia.GalsaLiaViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import preferences.DebugPreferences

/**
 * The application's graph hands out every view model of the app, built over the real repositories
 * (the inbox's first state from the real database: app.flow.InboxTest).
 */
@RunWith(RobolectricTestRunner::class)
class ViewModelGraphTest {
    private val application = ApplicationProvider.getApplicationContext<StructuredApplication>()
    /**
     * The cast throws ClassCastException if the holder keeps a different component type.
     */
    private val graph = application.componentHolder.get() as AppComponent2

    /**
     * The init block runs before the test method, so RevenueCat is configured before any provider
     * builds a view model that reads it.
     */
    init {
        // the premium state some view models read comes from the real, unpaid RevenueCat SDK
        RevenueCatHost.configure(application)
    }

    /**
     * The list's order is the providers' index order, zero to twenty, which the expected list
     * follows.
     */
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
        // Only the runtime class of each provided object is compared, not its state.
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
}
