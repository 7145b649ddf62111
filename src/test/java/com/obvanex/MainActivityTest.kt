package com.obvanex

import android.Manifest
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent2
import app.di.ReflectionKeepRules
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The activity starts and gets its view model from the DI graph through Hilt's factory; it shows the
 * root graph: the home screen on the timeline, or the screen a deep link names.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun itsViewModelComesFromTheGraph() {
        val application = ApplicationProvider.getApplicationContext<StructuredApplication>()
        shadowOf(application).grantPermissions(Manifest.permission.INTERNET)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val viewModel = activity.viewState.value
        val graph = application.componentHolder.get() as AppComponent2
        // made over the application's graph (its one sync manager), for the activity's component
        assertSame(graph.syncManager.get(), viewModel.syncManager)
        assertSame(graph, (activity.generatedComponent() as ReflectionKeepRules).applicationComponent)
        // the activity's view-model store keeps it
        assertSame(viewModel, activity.viewState.value)
        assertTrue(activity.defaultViewModelProviderFactory is app.viewmodel.DelegatingViewModelFactory)
    }

    @Test
    fun theAppOpensOnTheTimeline() {
        grantNetwork()
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitForIdle()
            // nothing in the tree sends a first start elsewhere: the home destination, timeline tab
            compose.onNode(isSelected() and hasText("Timeline"), useUnmergedTree = false).assertExists()
        }
    }

    @Test
    fun aDeepLinkOpensItsScreen() {
        grantNetwork()
        val application = ApplicationProvider.getApplicationContext<StructuredApplication>()
        val link = Uri.parse("https://task.planner.example?source=Widget&action=OpenSettings&id=null&day=null")
        ActivityScenario.launch<MainActivity>(Intent(Intent.ACTION_VIEW, link, application, MainActivity::class.java)).use {
            compose.waitForIdle()
            // the home screen acts on its link's action half a second after it opens
            compose.mainClock.advanceTimeBy(1_000)
            compose.waitForIdle()
            compose.onNode(isSelected() and hasText("Settings")).assertExists()
        }
    }

    @Test
    fun aWidgetsTaskLinkOpensThePaywallForAUserWithoutPremium() {
        grantNetwork()
        val application = ApplicationProvider.getApplicationContext<StructuredApplication>()
        val link = Uri.parse("https://task.planner.example?source=Widget&action=OpenTimeline&id=t1&day=null")
        ActivityScenario.launch<MainActivity>(Intent(Intent.ACTION_VIEW, link, application, MainActivity::class.java)).use {
            compose.waitForIdle()
            // HomeEventHandler takes the view model's OpenPremium to the paywall at the widget's placement
            // (after RevenueCat's answer: no store here, so no entitlement)
            compose.waitUntil(15_000) { compose.onAllNodes(hasText("Restore purchases")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasText("Premium")).assertExists()
        }
    }

    private fun grantNetwork() {
        shadowOf(ApplicationProvider.getApplicationContext<StructuredApplication>()).grantPermissions(Manifest.permission.INTERNET)
    }
}
