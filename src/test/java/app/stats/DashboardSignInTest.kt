/*
 * Drives the dashboard view model's syncStatus through a real sign-in and sign-out against a
 * SupabaseStandIn server. The server runs on the port of the app's configured URL. The
 * application's DI graph supplies both the AuthManager and the DashboardViewModel, so the view
 * model observes the auth client the test signs in with. Each wait looks for the first
 * DayLabelsState carrying the wanted cloud state.
 */
package app.stats

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthManager
import app.di.AppComponent
import app.di.AppComponent2
import app.di.AppComponent3
import app.di.authManagerProvider
import app.paywall3.RevenueCatHost
import app.ui.buttons.CloudState
import com.obvanex.StructuredApplication
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.SupabaseStandIn

/**
 * The dashboard's sign-in state (first-commit DashboardViewModel.syncStatus) runs through the tree's OperatorFlow
 * kind 19 and SwitchingFlowCollector kind 14: a sign-in shows the logged-in cloud state, a sign-out the logged-out one.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardSignInTest {
    private val application = ApplicationProvider.getApplicationContext<StructuredApplication>()
    private val graph = application.componentHolder.get() as AppComponent2
    private val views = AppComponent3(graph, AppComponent(graph), SavedStateHandle())

    /**
     * Suspends, through RevenueCatHost.await, until syncStatus emits a DayLabelsState with the
     * wanted cloudState; the as? cast turns values of any other type into null, so they never
     * match.
     */
    private fun cloudState(dashboard: DashboardViewModel, wanted: CloudState) =
        RevenueCatHost.await { dashboard.syncStatus.first { (it as? DayLabelsState)?.cloudState == wanted } }

    @Test
    fun aSignInShowsTheLoggedInCloudStateAndASignOutTheLoggedOutOne() {
        val url = application.getString(2131821398)
        val server = SupabaseStandIn(application.getString(2131821397)).start(Uri.parse(url).port)
        val authManager = graph.authManagerProvider.get() as AuthManager
        try {
            runBlocking {
                // Lets Auth finish loading any saved session before clearing it, so the dashboard
                // starts logged out whatever an earlier test left behind.
                authManager.client.auth.awaitInitialization()
                authManager.client.auth.clearSession()
            }
            val dashboard = views.providerTwo.get() as DashboardViewModel
            cloudState(dashboard, CloudState.StructuredCloudLoggedOut)

            runBlocking {
                // Sign-in takes two steps: signIn has the server issue a code, and verifyLoginCode
                // sends back the last code issued for that address; getOrThrow turns a failed
                // Result into a test failure.
                authManager.signIn("someone@example.com").getOrThrow()
                authManager.verifyLoginCode("someone@example.com", server.lastCode("someone@example.com")!!).getOrThrow()
            }
            cloudState(dashboard, CloudState.StructuredCloudLoggedIn)

            runBlocking { authManager.client.auth.clearSession() }
            cloudState(dashboard, CloudState.StructuredCloudLoggedOut)
        } finally {
            // Clearing the session again keeps a later test in the same process from starting
            // signed in.
            runBlocking { authManager.client.auth.clearSession() }
            server.stop()
        }
    }
}
