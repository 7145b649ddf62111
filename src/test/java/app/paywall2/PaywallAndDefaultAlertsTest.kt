package app.paywall2

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.AppComponent2
import app.di.AppComponent3
import app.paywall3.RevenueCatHost
import app.settings.ErrorState
import app.settings.SettingsViewModel
import com.obvanex.StructuredApplication
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The paywall (the default alerts: SettingsScreensTest, through the tree's sheet), through the view models as the application's graph builds them. */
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
}
