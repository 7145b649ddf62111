package app.settings

import G6.AppTheme
import J5.AppearanceState
import N6.Theme
import android.Manifest
import android.net.Uri
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.core.view.WindowCompat
import androidx.datastore.preferences.core.edit
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthManager
import app.di.AppComponent2
import android.app.AlarmManager
import android.content.Context
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.SavedStateHandle
import app.di.AppComponent
import app.di.AppComponent3
import app.premium.setTimedAlerts
import app.premium.timedAlerts
import app.ui.content.EditTask
import app.ui.content.EditorViewModel
import app.ui.content.Empty
import domain.OffsetAlert
import org.joda.time.LocalDate
import org.robolectric.shadows.ShadowAlarmManager
import app.di.authManagerProvider
import app.di.syncManagerProvider
import app.paywall3.RevenueCatHost
import app.home.HomeNavigator
import app.home.NavigatorCallback
import app.support.AccountTroubleshootingScreen
import app.support.AnalyticsDialog
import android.content.ClipboardManager
import androidx.compose.ui.test.onNodeWithContentDescription
import app.support.CloudTermsDialog
import app.support.ScheduledNotificationsScreen
import app.sync.SyncManager
import app.theme.ThemeColor
import com.obvanex.MainActivity
import com.obvanex.StructuredApplication
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.from
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.joda.time.DateTime
import app.notifications.setTaskDeletedTimeStamp
import org.joda.time.LocalTime
import app.notifications3.NotificationEntity
import planner.task.RecordMetadata
import planner.task.RecurringType
import planner.task.StructuredSymbol
import planner.task.Task
import planner.task.TaskType
import standin.SupabaseStandIn

/**
 * The settings hub and the settings graph's routes hosted in MainActivity (the real application and
 * graph), against the Supabase server stand-in at the app's URL: the account's sign-in by e-mail
 * code and sign-out, the appearance's dark mode, the advanced reset, the cloud terms, and the acknowledgements.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SettingsScreensTest {
    private val application = ApplicationProvider.getApplicationContext<StructuredApplication>()
    private val graph = application.componentHolder.get() as AppComponent2
    private val preferences = graph.createPreferencesStore()
    private val authManager = graph.authManagerProvider.get() as AuthManager
    private val syncManager = graph.syncManagerProvider.get() as SyncManager
    private val email = "someone@example.com"
    private lateinit var server: SupabaseStandIn

    private val rule = createAndroidComposeRule<MainActivity>()

    /** The server stand-in, a signed-out client and the permission the activity needs, before it starts. */
    private val setUp = object : ExternalResource() {
        override fun before() {
            shadowOf(application).grantPermissions(Manifest.permission.INTERNET)
            RevenueCatHost.configure(application)
            server = SupabaseStandIn(application.getString(2131821397)).start(Uri.parse(application.getString(2131821398)).port)
            runBlocking {
                authManager.client.auth.awaitInitialization()
                authManager.client.auth.clearSession()
                // a user who finished the onboarding: the app starts on the home screen
                preferences.userPreferences.edit { it[preferences.hideOnboarding] = true }
            }
        }
    }

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(setUp).around(rule)

    @After
    fun stop() {
        syncManager.stop()
        runBlocking { authManager.client.auth.clearSession() }
        server.stop()
    }

    private fun show(content: @Composable () -> Unit) {
        rule.waitForIdle()
        rule.runOnUiThread { rule.activity.setContent { AppTheme(false, app.theme.Theme(ThemeColor.Day)) { content() } } }
        rule.waitForIdle()
    }

    /** The hub as the home graph shows it; the pages that leave the hub do nothing here. */
    private fun showHub() = show {
        SettingsScreen(currentWindowAdaptiveInfo(), SnackbarHostState(), {}, {}, {}, {}, {}, {}, {}, {}, {})
    }

    private fun waitForText(text: String, substring: Boolean = false) = rule.waitUntil(10_000) {
        rule.onAllNodes(androidx.compose.ui.test.hasText(text, substring)).fetchSemanticsNodes().isNotEmpty()
    }

    /** Scrolls the signed-in account's list (the tree's AccountLazyContent) to one of its rows. */
    private fun scrollToAccountRow(text: String) {
        // the list is found again at each step: by its first card, or its rows once that has scrolled away
        val shown = hasText("Signed in as $email") or hasText("Sign out") or hasText(text)
        rule.onNode(hasScrollToNodeAction() and hasAnyDescendant(shown)).performScrollToNode(hasText(text))
    }

    /** Waits for [what], running the main looper (the view models' scope) meanwhile. */
    private fun waitFor(what: () -> Boolean) = rule.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idle()
        what()
    }

    @Test
    fun signingInWithTheSentCodeShowsTheAccountAndSigningOutReturnsToTheForm() {
        showHub()
        rule.onNodeWithText("Account").performClick()
        waitForText("Continue")

        rule.onNode(hasSetTextAction()).performTextInput(email)
        rule.onNodeWithText("Continue").performClick()
        waitForText("Enter the code we sent to $email.")
        rule.onNode(hasSetTextAction()).performTextInput(server.lastCode(email)!!)
        rule.onNodeWithText("Sign in").performClick()

        waitForText("Signed in as $email")
        assertEquals(email, authManager.currentUser()?.email)
        // the tree's sign-out row (sectionRowContent row 0) opens the confirmation
        scrollToAccountRow("Sign out")
        rule.onNodeWithText("Sign out").performClick()
        waitForText("Sign out?")
        rule.onNode(hasText("Sign out") and hasAnyAncestor(isDialog())).performClick()
        waitForText("Continue")
        assertNull(authManager.currentUser())
    }

    @Test
    fun theSignInRefusesAnEmptyEmailAndAWrongCode() {
        showHub()
        rule.onNodeWithText("Account").performClick()
        waitForText("Continue")

        // the code is asked for only for an address Patterns.EMAIL_ADDRESS matches
        rule.onNodeWithText("Continue").assertIsNotEnabled()
        assertNull(server.lastCode(""))

        rule.onNode(hasSetTextAction()).performTextInput(email)
        rule.onNodeWithText("Continue").performClick()
        waitForText("Enter the code we sent to $email.")
        val sent = server.lastCode(email)!!
        val wrong = if (sent == "000000") "111111" else "000000"
        // the tree's button (AccountActionItem) signs in only with a code of six characters
        rule.onNode(hasSetTextAction()).performTextInput(wrong.dropLast(1))
        rule.onNodeWithText("Sign in").assertIsNotEnabled()
        rule.onNode(hasSetTextAction()).performTextInput(wrong.takeLast(1))
        rule.onNodeWithText("Sign in").performClick()

        // the server's refusal is shown on the code entry, and no one is signed in
        waitForText("Unexpected Error.", substring = true)
        rule.onNodeWithText("Enter the code we sent to $email.").assertExists()
        assertNull(authManager.currentUser())
    }

    @Test
    fun theCodeEntryAsksForANewCodeAndSignsInFromTheKeyboard() {
        showHub()
        rule.onNodeWithText("Account").performClick()
        waitForText("Continue")
        rule.onNode(hasSetTextAction()).performTextInput(email)
        rule.onNodeWithText("Continue").performClick()
        waitForText("Enter the code we sent to $email.")
        val first = server.lastCode(email)!!

        // the tree's code entry (LazyItemContent mode 3): a new code for the state's e-mail, then the
        // keyboard's done verifies the typed code for the typed e-mail
        rule.onNodeWithText("Send a new code").performClick()
        waitFor { server.lastCode(email) != first }
        rule.onNode(hasSetTextAction()).performTextInput(server.lastCode(email)!!)
        rule.onNode(hasSetTextAction()).performImeAction()
        waitForText("Signed in as $email")
        assertEquals(email, authManager.currentUser()?.email)
    }

    @Test
    fun theScheduledNotificationsOpenFromTheNotificationsPage() {
        val shown = NotificationEntity(
            id = "n1", type = "time", taskId = "t1", name = "Buy milk", content = "At 09:30",
            day = app.ui7.formatDateTime(DateTime.now()), offset = 0, time = LocalTime(9, 30),
            triggerAtMillis = DateTime.now().millis, status = "fired",
        )
        runBlocking { graph.createNotificationsStore().storeNotification(shown) }
        // the notifications job has run: the list's first item (PopupSection kind 8) says when
        runBlocking { preferences.setTaskDeletedTimeStamp(DateTime.now().millis) }
        show {
            val navController = rememberNavController()
            val navigator = remember(navController) { HomeNavigator(navController) }
            NavHost(navController, startDestination = "settings") {
                composable("settings") {
                    SettingsScreen(
                        currentWindowAdaptiveInfo(), SnackbarHostState(), NavigatorCallback(navigator, 1),
                        NavigatorCallback(navigator, 4), {}, NavigatorCallback(navigator, 2),
                        NavigatorCallback(navigator, 5), NavigatorCallback(navigator, 6),
                        NavigatorCallback(navigator, 3), {}, NavigatorCallback(navigator, 0),
                    )
                }
                composable("scheduled_notifications") { ScheduledNotificationsScreen(navController) }
            }
        }
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Notifications"))
        rule.onNodeWithText("Notifications").performClick()
        waitForText("Scheduled notifications")

        rule.onNodeWithText("Scheduled notifications").performScrollTo().performClick()

        waitForText("Notifications for today")
        waitForText("Buy milk")
        rule.onNodeWithText("At 09:30").assertExists()
        rule.onNodeWithText("Last updated:", substring = true).assertExists()
        rule.onNodeWithText("No notifications scheduled for today.").assertDoesNotExist()
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("No notifications scheduled for tomorrow."))
        // the tree's top bar (ThemedContentLambda kind 3): its title, and its back button goes back to the page
        rule.onNodeWithText("Scheduled notifications").assertExists()
        rule.onNodeWithContentDescription("Back").performClick()
        waitFor { rule.onAllNodesWithText("Notifications for today").fetchSemanticsNodes().isEmpty() }
        waitForText("New default alert")
    }

    @Test
    fun aDefaultAlertAddedOnTheTreesSheetIsStoredAndANewTimedTaskGetsItAsAnAlarm() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val tomorrow = LocalDate.now().plusDays(1)
        val views = AppComponent3(graph, AppComponent(graph), SavedStateHandle(mapOf("selectedDayParam" to tomorrow.toString())))
        val pane = views.providerThirteen.get() as app.premium.PremiumViewModel
        // the sheet offers the first preset length that is not stored yet, and Save stores it
        val before = runBlocking { pane.preferences.timedAlerts().first() }
        val offset = listOf(1, 5, 15, 30, 45, 60).first { OffsetAlert(it) !in before }
        showHub()
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Notifications"))
        rule.onNodeWithText("Notifications").performClick()
        waitForText("New default alert")
        rule.onNodeWithText("New default alert").performClick()
        // the tree's sheet (OffsetAlertDialog, restarted by app.premium.ComposeLambda mode 0) over its picker
        waitForText("Save")
        rule.onNodeWithText("Save").performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick)
        waitFor { OffsetAlert(offset) in runBlocking { pane.preferences.timedAlerts().first() } }

        // a new task in the editor, at 10:00 tomorrow, saved
        val editor = views.providerSeven.get() as EditorViewModel
        waitFor { editor._uiState.value is Empty }
        editor._uiState.value.callback()
        waitFor { editor._uiState.value is EditTask }
        editor.startTimeSelected(LocalTime(10, 0), 0)
        editor._uiState.value.callback()
        waitFor { editor._saveState.value !is app.ui.content.NavEvent.None }

        val alarms = shadowOf(application.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val at = tomorrow.toDateTimeAtStartOfDay().withTime(10, 0, 0, 0).minusMinutes(offset).millis
        waitFor { alarms.scheduledAlarms.any { it.triggerAtTime == at } }

        // the start alert turned over on the tree's page (app/ui2 ComposableSlotLambda kind 3, updateStartAlert)
        val hadStart = planner.task.Start in runBlocking { pane.preferences.timedAlerts().first() }
        rule.onNodeWithText("At start").performScrollTo().performClick()
        waitFor { (planner.task.Start in runBlocking { pane.preferences.timedAlerts().first() }) != hadStart }
    }

    @Test
    fun theDefaultAlertsPageListsItsOffsetsByLengthWhereverTheStartStandsInTheStoredList() {
        val views = AppComponent3(graph, AppComponent(graph), SavedStateHandle())
        val pane = views.providerThirteen.get() as app.premium.PremiumViewModel
        // the start turned off and on again after 15 minutes before, then 30 minutes before added: each is appended
        runBlocking { pane.preferences.setTimedAlerts(listOf(OffsetAlert(15), planner.task.Start, OffsetAlert(30))) }
        val alerts = runBlocking { pane.uiState.first { it is app.premium.Alerts } } as app.premium.Alerts
        assertEquals(listOf(15, 30), alerts.timedTaskAlerts.filterIsInstance<app.premium.DefaultAlert>().map { it.offset })
    }

    @Test
    fun choosingTheDarkThemeAndAThemeColourIsStoredAndAppliedToTheActivity() {
        // from the app's start: the home screen's Settings tab
        waitForText("Settings")
        // the root content (D.ThemedContentLambda) puts the activity edge to edge for its mode
        waitFor { lightStatusBar() }
        rule.onNodeWithText("Settings").performClick()
        waitForText("Appearance")
        rule.onNodeWithText("Appearance").performClick()
        waitForText("Dark")

        // the page runs below the small screen's edge: scrolled to as a user does; the choice is
        // the preview button above its label
        rule.onNodeWithText("Dark").performScrollTo()
        rule.onNodeWithText("Dark").onParent().onChildren().filter(hasClickAction())[2].performClick()

        waitFor { runBlocking { preferences.observeDarkTheme().first() } == "DARK" }
        // MainActivity's appearance, which its root content themes the app with
        waitFor { (rule.activity.appearance.value as? AppearanceState.Success)?.userAppearance?.theme == Theme.DARK }
        waitFor { !lightStatusBar() }

        // the theme colour: the tree's colour row, a swatch for each palette
        rule.onNodeWithContentDescription("Nature colour").performScrollTo().performClick()
        waitFor { (rule.activity.appearance.value as? AppearanceState.Success)?.userAppearance?.color == app.theme.Theme(ThemeColor.Nature) }

        // the timeline layout, each choice above the tree's sample of it (ScheduleRowContent kind 1)
        rule.onNodeWithText("Minimal").performScrollTo().performClick()
        waitFor { runBlocking { preferences.observeTimelineLayout().first() } == "Minimal" }
    }

    private fun lightStatusBar(): Boolean = rule.runOnUiThread {
        WindowCompat.getInsetsController(rule.activity.window, rule.activity.window.decorView).isAppearanceLightStatusBars
    }

    @Test
    fun theAnalyticsChoiceIsStoredFromItsCard() {
        show {
            val navController = rememberNavController()
            NavHost(navController, startDestination = "analytics") {
                composable("analytics") { AnalyticsDialog(navController) }
            }
        }
        waitForText("Share anonymous usage analytics", substring = true)
        // off once the stored choice is read (none stored)
        waitFor { runCatching { rule.onNode(isToggleable()).assertIsOff() }.isSuccess }

        rule.onNode(isToggleable()).performClick()

        waitFor { runBlocking { preferences.observeAnalytics().first() } }
    }

    @Test
    fun theHelpPageOpensTheAcknowledgementsAndBackReturns() {
        // from the app's start: the home screen's Settings tab
        waitForText("Settings")
        rule.onNodeWithText("Settings").performClick()
        waitForText("Account")
        // the list runs below the small screen's edge: scrolled to as a user does
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Help"))
        rule.onNodeWithText("Help").performClick()
        waitForText("Acknowledgements")
        // the tree's FAQ section: a question opens its answer
        waitForText("Frequent questions")
        rule.onNodeWithText("How do I get reminded of a task?").performClick()
        waitForText("Give the task an alert", substring = true)

        rule.onNodeWithText("Acknowledgements").performScrollTo().performClick()
        waitForText("Jetpack Compose (UI, Foundation, Material 3, Adaptive): Apache License 2.0")

        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        waitFor { rule.onAllNodes(hasText("Jetpack Compose", substring = true)).fetchSemanticsNodes().isEmpty() }
        waitForText("Cloud status")
    }

    @Test
    fun theHubsPremiumRowShowsTheFreePlanUnpaidAndItsPageLeadsToThePaywall() {
        var placement: String? = null
        show { SettingsScreen(currentWindowAdaptiveInfo(), SnackbarHostState(), {}, {}, { placement = it }, {}, {}, {}, {}, {}, {}) }
        // the tree's premium row (showPremiumItem): an unpaid user's free plan renews nothing
        waitForText("Not subscribed")
        rule.onNodeWithText("Premium").performClick()
        // the tree's premium page pieces: the features card, and the free plan's button to the paywall
        waitForText("Premium features")
        rule.onNodeWithText("Get premium").performClick()
        assertEquals("settings", placement)
    }

    @Test
    fun theDebugMenuOpensFromTheListAndShowsItsTitle() {
        // the tree's settings list: its row for the list pane's last callback opens the debug page
        showHub()
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Debug Menu"))
        rule.onNodeWithText("Debug Menu").performClick()
        // the tree's title (app/debug) above what the debug preferences hold
        waitForText("Debug Menu")
        waitForText("Analytics: ", substring = true)
    }

    @Test
    fun theEnergyMonitorPageThroughTheTreesListStoresItsSwitchShowsItsLimitAndOpensItsLink() {
        val limit = androidx.datastore.preferences.core.intPreferencesKey("daily_galsa_lia_limit")
        runBlocking { preferences.userPreferences.edit { it[limit] = 150 } }
        show { EnergyMonitorPane() }
        waitForText("Show the energy monitor")
        rule.onNode(isToggleable()).performClick()
        waitFor { runBlocking { preferences.observeGalsaLia().first() } }
        // the tree's list (SearchListContent mode 0) shows the daily limit once the monitor is on: the
        // tree's GalsaLiaLimitSection, the stored limit as formatMinutes writes it; a click opens its sheet
        waitForText("2h 30m")
        rule.onNodeWithText("2h 30m").performClick()
        waitForText("0m")
        rule.onNodeWithText("0m").performClick()
        waitFor { rule.onAllNodesWithText("0m").fetchSemanticsNodes().isEmpty() }
        // the tree's UrlOpener kind 0 opens the monitor's page in the browser
        rule.onNodeWithText("Learn more about the energy monitor").performClick()
        assertEquals("https://links.example/energy-monitor", shadowOf(application).nextStartedActivity.dataString)
    }

    @Test
    fun thePrivacyPageThroughTheTreesListStoresTheSurveyChoiceAndOpensTheCloudTerms() {
        var cloudTermsOpened = false
        show { PrivacyPane({ cloudTermsOpened = true }, {}, {}, {}) }
        // the tree's list (app.terms.SettingsListContent): its consent card's survey switch
        waitForText("Cloud terms")
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Surveys"))
        rule.onNodeWithText("Surveys").performClick()
        waitFor { runBlocking { preferences.userPreferences.data.first()[preferences.isSurveyPermissionEnabled] } == false }
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Cloud terms"))
        rule.onNodeWithText("Cloud terms").performClick()
        assertTrue(cloudTermsOpened)
    }

    @Test
    fun theAccountTroubleshootingListsTheSyncLogAndCopiesIt() {
        syncManager.log("Pulled 2 tasks")
        syncManager.log("Pushed 1 task")
        show { AccountTroubleshootingScreen(rememberNavController()) }
        waitForText("Pushed 1 task")
        rule.onNodeWithContentDescription("Copy").performClick()
        val clip = application.getSystemService(ClipboardManager::class.java)!!.primaryClip
        assertTrue(clip!!.getItemAt(0).text.toString().endsWith("Pulled 2 tasks\nPushed 1 task"))
    }

    @Test
    fun resettingTheAppInAdvancedEmptiesTheLocalTasksAndSettings() {
        val tasks = graph.createDatabaseRepository()
        runBlocking {
            tasks.saveTask(task())
            preferences.userPreferences.edit { it[preferences.darkThemeConfig] = "DARK" }
        }
        showHub()
        rule.onNodeWithText("Advanced").performClick()
        waitForText("Reset app on this device")
        // the tree's advanced page (app/ui2 ComposableSlotLambda kind 5): its first weekday goes through updateFirstDayOfWeek
        rule.onNodeWithText("Monday").performScrollTo().performClick()
        waitFor { runBlocking { preferences.observeFirstDayOfWeek().first() } == "2" }

        rule.onNodeWithText("Reset app on this device").performScrollTo().performClick()

        waitFor { runBlocking { tasks.observeTasks().first() }.isEmpty() }
        waitFor { runBlocking { preferences.observeDarkTheme().first() } == null }
    }

    @Test
    fun deletingTheAccountSignsOutAndEmptiesTheLocalData() {
        val tasks = graph.createDatabaseRepository()
        runBlocking {
            authManager.signIn(email).getOrThrow()
            authManager.verifyLoginCode(email, server.lastCode(email)!!).getOrThrow()
            tasks.saveTask(task())
        }
        showHub()
        rule.onNodeWithText("Account").performClick()
        waitForText("Signed in as $email")

        // the tree's deletion row (sectionRowContent row 1) opens the confirmation
        scrollToAccountRow("Delete account")
        rule.onNodeWithText("Delete account").performClick()
        waitForText("Delete")
        rule.onNode(hasText("Delete") and hasAnyAncestor(isDialog())).performClick()

        // the page returns to the sign-in form, with the session and the local tasks gone
        waitForText("Continue")
        assertNull(authManager.currentUser())
        waitFor { runBlocking { tasks.observeTasks().first() }.isEmpty() }
    }

    @Test
    fun theAccountsLastCardOpensTheCloudTerms() {
        runBlocking {
            authManager.signIn(email).getOrThrow()
            authManager.verifyLoginCode(email, server.lastCode(email)!!).getOrThrow()
            // terms already accepted: the screen does not open them by itself
            preferences.userPreferences.edit { it[preferences.cloudTermsAcceptedDate] = "2026-01-01" }
        }
        var opened = false
        show { SettingsScreen(currentWindowAdaptiveInfo(), SnackbarHostState(), {}, {}, {}, {}, { opened = true }, {}, {}, {}, {}) }
        rule.onNodeWithText("Account").performClick()
        waitForText("Signed in as $email")
        // the tree's list (AccountLazyContent) ends with its card (app.ui3.itemContent variant 1),
        // which its caller hands navigateToCloudTerms
        val card = hasText("Cloud sync terms")
        rule.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText("Signed in as $email") or card))
            .performScrollToNode(card)
        rule.onNode(card).performClick()
        assertTrue(opened)
    }

    @Test
    fun acceptingTheCloudTermsFromTheAccountIsStoredAndLetsTheSyncRun() {
        runBlocking {
            authManager.signIn(email).getOrThrow()
            authManager.verifyLoginCode(email, server.lastCode(email)!!).getOrThrow()
        }
        show {
            val navController = rememberNavController()
            NavHost(navController, startDestination = "settings") {
                composable("settings") {
                    SettingsScreen(
                        currentWindowAdaptiveInfo(), SnackbarHostState(), {}, {}, {}, {},
                        { navController.navigate("cloud_terms") }, {}, {}, {}, {},
                    )
                }
                dialog("cloud_terms") { CloudTermsDialog(navController) }
            }
        }
        rule.onNodeWithText("Account").performClick()
        // the tree's account screen (its UiStateEffect) opens the cloud terms by itself half a second
        // after it shows a signed-in account whose terms still wait
        waitForText("Deleted with your account")
        rule.onNodeWithText("Accept").performScrollTo().performClick()

        waitFor { runBlocking { preferences.observeCloudTerms().first() } != null }
        // the dialog closed, and the account no longer asks for the terms
        waitFor { rule.onAllNodes(androidx.compose.ui.test.hasText("Accept the cloud terms to sync")).fetchSemanticsNodes().isEmpty() }
        waitForText("Signed in as $email")
        // the sync loop starts on its own: the settings row reaches the server
        waitFor { runBlocking { authManager.client.from("settings").select().decodeList<JsonObject>() }.isNotEmpty() }
    }

    private fun task(): Task {
        val now = DateTime.now()
        return Task(
            id = "t1", createdAt = now, modifiedAt = now, isSyncDeleted = false, assumeRemoteRevision = "",
            replicationRevision = "1-a", type = TaskType.Normal, title = "Call the bank",
            symbol = StructuredSymbol.DEFAULT, isSymbolSet = true, start = 9f, orderIndex = null, duration = 15,
            day = "", isInInbox = true, isAllDay = false, note = "", color = app.theme.Theme(ThemeColor.Nature),
            recurringType = RecurringType.Once, interval = 0, startDay = "", endDay = "", dayOfMonth = 0,
            daysOfWeek = emptyList(), completedAt = null, isDetached = false, alerts = emptyList(),
            energyLevel = galsalia.EnergyLevel.Energizing, timezone = null, calendarDayIndex = null,
            isReminderDetached = false, isHidden = false, alertSound = null, subtasks = emptyList(),
            events = emptyList(), occurrences = emptyList(), metadata = RecordMetadata(),
        )
    }
}
