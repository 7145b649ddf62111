/*
 * Exercises AuthManager's sign-in by e-mail code, sign-out, user lookup and account deletion on a
 * real supabase-kt client talking to a local SupabaseStandIn server. Each test starts with a fresh
 * client whose Auth plugin keeps its session through PreferencesSessionManager. The helper signIn
 * requests a code, reads the code the server issued, and verifies it. Other tests go on to read
 * and write the "settings" table through UserSettingsFetcher and Postgrest, as the signed-in user.
 */
package app.auth

import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.auth.PreferencesSessionManager
import app.sync.SyncContext
import app.sync.UnacceptableStatusCode
import app.sync.UserSettingsFetcher
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.postgrest.from
import io.sentry.hints.i
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.SupabaseStandIn
import sync.model.SettingsDto

/**
 * Sign-in by e-mail code, sign-out and account deletion through the app's AuthManager on the real
 * supabase-kt client, against the server stand-in at the app's own Supabase URL and key.
 */
@RunWith(RobolectricTestRunner::class)
class AuthManagerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val url = context.getString(2131821398)
    private val key = context.getString(2131821397)
    /**
     * The server is started on the port of the app's own URL, so clients made from that URL reach
     * it directly.
     */
    private val server = SupabaseStandIn(key).start(Uri.parse(url).port)
    private val email = "someone@example.com"
    private lateinit var client: SupabaseClient
    private lateinit var authManager: AuthManager

    /**
     * Every client built here stores its session in the same preferences, which is what lets a
     * later client pick up an earlier client's session.
     */
    private fun newClient() = createSupabaseClient(url, key) {
        install(Auth) { sessionManager = PreferencesSessionManager(context) }
        install(Postgrest)
    }

    @Before
    fun signedOut() = runBlocking {
        client = newClient()
        client.auth.awaitInitialization()
        authManager = AuthManager(client, i(), Dispatchers.IO)
    }

    @After
    fun stop() = server.stop()

    private suspend fun signIn(): SyncUser {
        assertTrue(authManager.signIn(email).getOrThrow())
        // signIn yields true once a code has been sent. verifyLoginCode yields the user or null;
        // getOrThrow and !! turn either failure into a test failure.
        return authManager.verifyLoginCode(email, server.lastCode(email)!!).getOrThrow()!!
    }

    @Test
    fun theCodeTheServerSentSignsInAndTheSessionIsKept() = runBlocking {
        val user = signIn()

        assertEquals(email, user.email)
        assertEquals(user, authManager.currentUser())
        assertEquals(user.id, authManager.getUserId().getOrThrow())
        // A client started later loads the kept session from storage.
        val later = newClient()
        later.auth.awaitInitialization()
        assertEquals(user.id, later.auth.currentUserOrNull()?.id)
    }

    @Test
    fun aWrongCodeIsRefusedWithTheServersMessage() = runBlocking {
        authManager.signIn(email).getOrThrow()
        // Picks a six-digit code that cannot equal the issued one: "111111" if the server sent
        // "000000", otherwise "000000".
        val wrong = if (server.lastCode(email) == "000000") "111111" else "000000"

        val error = authManager.verifyLoginCode(email, wrong).exceptionOrNull()

        assertTrue(error is IllegalStateException)
        // The server's refusal text reaches the caller unchanged, wrapped in an
        // IllegalStateException.
        assertEquals("Token has expired or is invalid", error!!.message)
        assertNull(authManager.currentUser())
    }

    @Test
    fun signingOutClearsTheSession() = runBlocking {
        signIn()

        authManager.signOut()

        assertNull(authManager.currentUser())
        // Without a session, getUserId reports a failure rather than returning null.
        assertTrue(authManager.getUserId().isFailure)
    }

    @Test
    fun theSettingsRequestReachesTheServerAndDecodes() = runBlocking {
        val user = signIn()
        val fetcher = UserSettingsFetcher(SyncContext(client, i(), Dispatchers.IO), user.id)
        // No settings row yet: anything but exactly one row is refused.
        assertTrue(runCatching { fetcher.fetch() }.exceptionOrNull() is UnacceptableStatusCode)
        // A fixed UTC time, so the stored and fetched creation times can be compared to the
        // millisecond.
        val created = DateTime(2026, 3, 1, 8, 30, DateTimeZone.UTC)
        // The row is inserted through the same client, so it is written as the signed-in user.
        client.from("settings").insert(settings(user.id, created))

        val fetched = fetcher.fetch()

        assertEquals(user.id, fetched.userId)
        assertEquals("Dark", fetched.theme)
        assertEquals(created.millis, fetched.createdAt.millis)
        assertEquals(listOf(15, 30), fetched.durationPresets)
    }

    @Test
    fun deletingTheAccountRemovesTheUserAndItsRows() = runBlocking {
        val user = signIn()
        client.from("settings").insert(settings(user.id, DateTime.now()))

        // deleteAccount reports success with true.
        assertTrue(authManager.deleteAccount())

        // The server no longer knows the user: the session's token is refused.
        assertTrue(runCatching { client.auth.retrieveUserForCurrentSession() }.isFailure)
        // Signing in again with the same e-mail creates a new user with a new id, and no settings
        // row is found for that user.
        val again = signIn()
        assertTrue(again.id != user.id)
        val fetcher = UserSettingsFetcher(SyncContext(client, i(), Dispatchers.IO), again.id)
        assertTrue(runCatching { fetcher.fetch() }.exceptionOrNull() is UnacceptableStatusCode)
    }

    /**
     * Builds a settings row for userId. Only userId, createdAt, theme and durationPresets are
     * checked; the other fields take fixed values the tests do not read.
     */
    private fun settings(userId: String, created: DateTime) = SettingsDto(
        userId = userId, replicationRevision = "1", createdAt = created, modifiedAt = null,
        assumeRemoteRevision = null, theme = "Dark", analyticsId = null, font = "Default",
        layout = "Full", didCompleteOnboarding = true, isAnalyticsEnabled = false, firstWeekDay = 1,
        durationPresets = listOf(15, 30), recentSymbols = emptyList(), recentTimezones = emptyList(),
        alertSound = "Default", allDayDefaultAlerts = emptyList(), displayedSurveys = emptyList(),
        initialBuild = null, installationDate = null, isCalendarAlertEnabled = false,
        isIconAnalyticsEnabled = false, isReminderAlertEnabled = true, proProvider = null,
        timedDefaultAlerts = emptyList(), wakeUpTime = 7f, dailyEnergyLevels = emptyList(),
        isGalsaLiaEnabled = false, allowsPopups = true, allowsSurveys = false, aiTermsDate = null,
        cloudTermsDate = null, donationTermsDate = null, isHapticsEnabled = true,
        isSoundEffectEnabled = true, recentSounds = emptyList(), themePalette = emptyList(),
        metadata = emptyMap(),
    )
}
