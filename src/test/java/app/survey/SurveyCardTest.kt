/*
 * Launches the app from MainActivity under Robolectric with onboarding marked finished, so it
 * opens on the home screen. A SupabaseStandIn server serves a "survey" flag. The test waits for
 * the survey card, scrolls to its start button and clicks it. It then checks three results: the
 * card disappears, the started activity's data is the survey URL with user_id and is_pro appended,
 * and the survey's identifier is stored as dismissed.
 */
package app.survey

import android.Manifest
import android.net.Uri
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthManager
import app.di.AppComponent2
import app.di.authManagerProvider
import app.paywall3.RevenueCatHost
import com.obvanex.MainActivity
import com.obvanex.StructuredApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import androidx.datastore.preferences.core.edit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.SupabaseStandIn

/** The timeline's survey card from the app's start, with the server stand-in serving ConfigCat's flag "survey". */
@RunWith(RobolectricTestRunner::class)
class SurveyCardTest {
    private val application = ApplicationProvider.getApplicationContext<StructuredApplication>()
    /**
     * Field initializers run before the compose rule launches the activity, so the server is
     * already listening on the configured URL's port when the app starts.
     */
    private val server = SupabaseStandIn().start(Uri.parse(application.getString(2131820760)).port)

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Runs during construction, before the rule starts MainActivity, so the permission, RevenueCat
     * configuration, onboarding flag and served survey are all in place at launch.
     */
    init {
        shadowOf(application).grantPermissions(Manifest.permission.INTERNET)
        RevenueCatHost.configure(application)
        // a user who finished the onboarding: the app starts on the home screen
        val preferences = (application.componentHolder.get() as AppComponent2).createPreferencesStore()
        runBlocking { preferences.userPreferences.edit { it[preferences.hideOnboarding] = true } }
        server.setFlag("survey", """{"title":"Two minutes?","message":"Tell us how planning goes.","identifier":"s1","url":"https://survey.example/s1"}""")
    }

    @After
    fun stop() = server.stop()

    /**
     * fetchSemanticsNodes returns an empty list instead of throwing when no node has the text,
     * which is what a waitUntil condition needs.
     */
    private fun shown(text: String) = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun theServedSurveyShowsOnTheTimelineAndStartingItOpensItsUrlAndStoresItDisplayed() {
        // Allows up to 20 seconds for the flag to be fetched and the card composed.
        rule.waitUntil(20_000) { shown("Two minutes?") }
        rule.onNodeWithText("Tell us how planning goes.").assertExists()

        // the card leads the day's list, which runs below the small screen's edge: scrolled to as a user does
        rule.onNodeWithText("Start Survey").performScrollTo().performClick()

        // The card disappearing shows the click was handled before the started activity and the
        // stored set are read.
        rule.waitUntil(10_000) { !shown("Two minutes?") }
        val graph = application.componentHolder.get() as AppComponent2
        // When currentUser is null, the expected query uses "invalid" as the user id.
        val userId = (graph.authManagerProvider.get() as AuthManager).currentUser()?.id ?: "invalid"
        // nextStartedActivity takes the first intent the app started; its data must be the survey
        // URL with the user id and is_pro=false added as query parameters.
        assertEquals("https://survey.example/s1?user_id=$userId&is_pro=false", shadowOf(application).nextStartedActivity.dataString)
        val preferences = graph.createPreferencesStore()
        assertEquals(setOf("s1"), runBlocking { preferences.observeDismissedSurveys().first() })
    }
}
