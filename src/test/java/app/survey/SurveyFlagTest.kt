/*
 * Checks how the TimelineViewModel's survey follows the "survey" flag served by a SupabaseStandIn
 * server, without launching any UI. Each check takes a view model from the graph's view-model
 * component and collects its eventsState. It then pumps Compose snapshot notifications and the
 * main looper until a TimelineEvents value appears, and returns its survey. One test serves a
 * survey and then "{}" and expects a card and then none. The other marks the identifier as
 * displayed beforehand and expects no card.
 */
package app.survey

import android.net.Uri
import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.AppComponent2
import app.di.AppComponent3
import app.paywall3.RevenueCatHost
import app.timeline.TimelineEvents
import app.timeline.TimelineViewModel
import com.obvanex.StructuredApplication
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.SupabaseStandIn
import java.time.Duration

/**
 * The timeline's survey card from ConfigCat's flag "survey" (a survey's JSON, "{}" for none), as the
 * server stand-in serves it to the ConfigCat client the graph builds.
 */
@RunWith(RobolectricTestRunner::class)
class SurveyFlagTest {
    private val application = ApplicationProvider.getApplicationContext<StructuredApplication>()
    private val graph = application.componentHolder.get() as AppComponent2
    private val views = AppComponent3(graph, AppComponent(graph), SavedStateHandle())
    private val server = SupabaseStandIn().start(Uri.parse(application.getString(2131820760)).port)
    private val survey = """{"title":"Two minutes?","message":"Tell us how planning goes.","identifier":"s1","url":"https://survey.example/s1"}"""

    init {
        RevenueCatHost.configure(application)
    }

    @After
    fun stop() = server.stop()

    /** A new timeline's survey card once its survey is loaded. */
    private fun timelineSurvey(): SurveyEntity? {
        // A new lookup on each call, so the second check in a test reads state built after the
        // flag changed.
        val vm = views.providerTwenty.get() as TimelineViewModel
        // An endless collector in the view model's scope keeps eventsState subscribed while the
        // loop below reads its value.
        vm.viewModelScope.launch { vm.eventsState.collect {} }
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            // Each pass flushes pending snapshot writes and runs 50 ms of main-looper work, then
            // sleeps 20 ms. That gives roughly 70 ms of work per pass against the 20 s deadline.
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            (vm.eventsState.value as? TimelineEvents)?.let { return it.survey }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    @Test
    fun servedSurveyShowsOnTheTimelineAndNoneWithoutIt() {
        server.setFlag("survey", survey)
        assertEquals("s1", timelineSurvey()?.identifier)
        server.setFlag("survey", "{}")
        assertNull(timelineSurvey())
    }

    @Test
    fun dismissedSurveyIsNotShownAgain() {
        val prefs = graph.createPreferencesStore()
        // Storing "s1" under displayedSurveys before the flag is served makes that survey count as
        // already shown.
        runBlocking { prefs.userPreferences.edit { it[prefs.displayedSurveys] = setOf("s1") } }
        server.setFlag("survey", survey)
        assertNull(timelineSurvey())
    }
}
