package com.obvanex

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.edit
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent2
import app.di.ReflectionKeepRules
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The activity starts and gets its view model from the DI graph through Hilt's factory; it shows the
 * root graph: the onboarding on a first start, then the home screen on the timeline, or the screen a
 * deep link names.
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
        // the splash screen's condition (the tree's) holds until the symbols have loaded
        runBlocking { application.symbolsCollection.await() }
        assertTrue(!app.di.ActionDispatcher(activity, 0).hasNoSymbols())
    }

    @Test
    fun aFirstStartShowsTheOnboardingAndOnceItIsDoneTheAppOpensOnTheTimeline() {
        grantNetwork()
        ActivityScenario.launch(MainActivity::class.java).use {
            // the onboarding's pages, then its last step (RevenueCat, with no store, answers its paywall first)
            awaitMain { compose.onAllNodes(hasText("Next")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasText("Next")).performClick()
            compose.onNode(hasText("Next")).performClick()
            awaitMain { compose.onAllNodes(hasText("Get started")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasText("Get started")).performClick()
            awaitMain { compose.onAllNodes(isSelected() and hasText("Timeline")).fetchSemanticsNodes().isNotEmpty() }
        }
        // the next start: the home destination, timeline tab
        ActivityScenario.launch(MainActivity::class.java).use {
            awaitMain { compose.onAllNodes(isSelected() and hasText("Timeline")).fetchSemanticsNodes().isNotEmpty() }
            // the timeline draws its own bar (the day): "Timeline" is the tab's label alone
            compose.onAllNodes(hasText("Timeline")).assertCountEquals(1)
            // the onboarding's button; the set-up task it planned, "Get started", is on the timeline
            compose.onNode(hasText("Get started") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).assertDoesNotExist()
        }
    }

    @Test
    fun aDeepLinkOpensItsScreen() {
        grantNetwork()
        finishOnboarding()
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
        finishOnboarding()
        val application = ApplicationProvider.getApplicationContext<StructuredApplication>()
        val link = Uri.parse("https://task.planner.example?source=Widget&action=OpenTimeline&id=t1&day=null")
        ActivityScenario.launch<MainActivity>(Intent(Intent.ACTION_VIEW, link, application, MainActivity::class.java)).use {
            compose.waitForIdle()
            // HomeEventHandler takes the view model's OpenPremium to the paywall at the widget's placement
            // (after RevenueCat's answer: no store here, so no entitlement)
            awaitMain { compose.onAllNodes(hasText("Plan your days")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Restore purchases"))
        }
    }

    @Test
    fun aTapOnTheOpenTimelineTabJumpsToToday() {
        grantNetwork()
        finishOnboarding()
        val days = (ApplicationProvider.getApplicationContext<StructuredApplication>().componentHolder.get() as AppComponent2).dateProvider.get() as store.SelectedDayStore
        ActivityScenario.launch(MainActivity::class.java).use {
            awaitMain { compose.onAllNodes(isSelected() and hasText("Timeline")).fetchSemanticsNodes().isNotEmpty() }
            val today = days.current().toLocalDate()
            days.day.value = days.current().plusDays(3)
            // the tree's HomeContentLambda hands the tab bar the view model's jumpToToday
            compose.onNode(isSelected() and hasText("Timeline")).performClick()
            awaitMain { days.current().toLocalDate() == today }
        }
    }

    /** Stores the onboarding as done (hide_onboarding), as a user who finished it. */
    private fun finishOnboarding() {
        val preferences = (ApplicationProvider.getApplicationContext<StructuredApplication>().componentHolder.get() as AppComponent2).createPreferencesStore()
        runBlocking { preferences.userPreferences.edit { it[preferences.hideOnboarding] = true } }
    }

    /** Runs the main looper (RevenueCat's answers, the view models' scope) until [condition] holds. */
    private fun awaitMain(condition: () -> Boolean) = compose.waitUntil(60_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        condition()
    }

    private fun grantNetwork() {
        shadowOf(ApplicationProvider.getApplicationContext<StructuredApplication>()).grantPermissions(Manifest.permission.INTERNET)
    }
}
