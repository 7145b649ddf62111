package app.routes

import android.Manifest
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import androidx.test.core.app.ApplicationProvider
import app.billing.PackageDuration
import app.billing.model.Data
import app.di.AppComponent2
import app.di.HomeRoute
import app.paywall2.NotPremium
import app.paywall2.PremiumPackageViewEntity
import app.paywall2.PremiumUiState
import app.paywall2.PremiumViewModel
import app.paywall2.RevenueCatPaywall
import app.paywall2.ShowError
import app.paywall3.RevenueCatHost
import app.premium.timedAlerts
import app.prefs.PreferenceDefaults
import app.theme.Theme
import app.theme.ThemeColor
import app.viewmodel.hiltViewModel
import com.obvanex.MainActivity
import com.obvanex.StructuredApplication
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.PresentedOfferingContext
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.TestStoreProduct
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import planner.task.TaskType
import java.time.Duration

/**
 * The premium screen and the onboarding, hosted in MainActivity under the root graph's own route
 * contents (DestinationContent). The root graph (LayoutAction kind 1) is not in the build yet, so
 * a test NavHost holds the two routes as it declares them, and a plain stand-in for the home route.
 * Billing is the real RevenueCat SDK with no store: it answers "nothing bought, nothing offered".
 */
@RunWith(RobolectricTestRunner::class)
class PaywallAndOnboardingScreensTest {
    private val application = ApplicationProvider.getApplicationContext<StructuredApplication>()

    private val billing = object : ExternalResource() {
        override fun before() {
            shadowOf(application).grantPermissions(Manifest.permission.INTERNET)
            RevenueCatHost.configure(application)
        }
    }
    private val rule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(billing).around(rule)

    private lateinit var navController: NavHostController
    private var paywall: PremiumViewModel? = null

    /** Shows the test graph from [start] once MainActivity has set its own content. */
    private fun show(start: String) {
        awaitMain("the activity's content") { rule.activity.findViewById<ViewGroup>(android.R.id.content)!!.childCount > 0 }
        rule.runOnUiThread {
            rule.activity.setContent {
                G6.AppTheme(false, Theme(ThemeColor.Day)) {
                    navController = rememberNavController()
                    NavHost(navController, startDestination = start) {
                        composable(
                            "premium?placementId={placement}",
                            listOf(navArgument("placement") { type = NavType.StringType; nullable = true }),
                        ) {
                            paywall = hiltViewModel<PremiumViewModel>()
                            content(DestinationContent(navController, 0), it)
                        }
                        composable(
                            "onboarding?showcase={showcase}",
                            listOf(navArgument("showcase") { type = NavType.BoolType; defaultValue = false }),
                        ) { content(DestinationContent(navController, 1), it) }
                        composable(HomeRoute.INSTANCE.route) { Text("Timeline (home route)") }
                    }
                }
            }
        }
    }

    @Composable
    private fun androidx.compose.animation.AnimatedContentScope.content(
        destination: DestinationContent,
        entry: androidx.navigation.NavBackStackEntry,
    ) {
        destination.invoke(this, entry, currentComposer, 0)
    }

    /**
     * Runs the main looper (RevenueCat's answers, the view models' scope) and the compositions
     * until the condition holds.
     */
    private fun awaitMain(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 120_000
        while (true) {
            rule.waitForIdle()
            if (condition()) break
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun shows(text: String, substring: Boolean = false) = rule.onAllNodesWithTextCount(text, substring) > 0

    private fun androidx.compose.ui.test.junit4.AndroidComposeTestRule<*, *>.onAllNodesWithTextCount(text: String, substring: Boolean) =
        onAllNodes(androidx.compose.ui.test.hasText(text, substring)).fetchSemanticsNodes().size

    @Test
    fun thePaywallShowsItsNotAvailableStateWhenTheStoreOffersNothing() {
        show("premium?placementId={placement}")

        awaitMain("the paywall's answer") { shows("Premium is not available right now.") }
        assertTrue(paywall!!.uiState.value is PremiumUiState.Error)
        rule.onNodeWithText("Plan your days").assertExists()
        // the tree's paywall: its list runs below the small screen's edge
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Restore purchases"))
    }

    @Test
    fun aPurchaseTheStoreRefusesLeavesTheAppUnpaidWithTheErrorMessage() {
        show("premium?placementId={placement}")
        awaitMain("the paywall's answer") { paywall?.uiState?.value is PremiumUiState.Error }
        // the store offers one package (RevenueCat has no store here to offer it)
        val product = TestStoreProduct(
            "pro_monthly", "Pro", "Pro (monthly)", "Pro features",
            Price("1,99 €", 1_990_000, "EUR"), Period(1, Period.Unit.MONTH, "P1M"),
        )
        val pkg = Package("\$rc_monthly", PackageType.MONTHLY, product, PresentedOfferingContext("default"))
        val offered = PremiumPackageViewEntity("\$rc_monthly", PackageDuration.MONTHLY, "Monthly", "1,99 € / month", "", null, Data(pkg))
        @Suppress("UNCHECKED_CAST")
        (paywall!!.uiState as MutableStateFlow<PremiumUiState>).value = NotPremium(listOf(offered), null)
        // the tree's list (MultiplexLambda kind 6): the package's button (the tree's) carries the
        // tree's tag for its period; the list is scrolled up so that the button is clear of the
        // purchase button laid over the list's end
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("1,99 € / month"))
        rule.onNodeWithText("Monthly plan").assertExists()
        rule.onNodeWithText("1,99 € / month").performClick()

        rule.onNodeWithText("Subscribe").performClick()

        awaitMain("the store's refusal") { paywall!!.errorState.value is ShowError }
        val message = (paywall!!.errorState.value as ShowError).message
        awaitMain("the error message") { shows(message) }
        // still unpaid: the package list stays, no plan is active
        assertEquals(NotPremium(listOf(offered), "\$rc_monthly"), paywall!!.uiState.value)
        rule.onNodeWithText("Subscribe").assertExists()
        // below the packages, the tree's links section (ComposeContentLambda kind 14): terms, restore, privacy
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Privacy policy"))
    }

    @Test
    fun revenueCatsOwnPaywallRefusesAPurchaseAndTheAppStaysUnpaid() {
        show("premium?placementId={placement}")
        awaitMain("the paywall's answer") { paywall?.uiState?.value is PremiumUiState.Error }
        // the placement's offering brings RevenueCat's own paywall (no store here to offer it)
        val product = TestStoreProduct(
            "pro_monthly", "Pro", "Pro (monthly)", "Pro features",
            Price("1,99 €", 1_990_000, "EUR"), Period(1, Period.Unit.MONTH, "P1M"),
        )
        val pkg = Package("\$rc_monthly", PackageType.MONTHLY, product, PresentedOfferingContext("default"))
        val offered = RevenueCatPaywall(Offering("default", "Pro", emptyMap(), listOf(pkg)))
        @Suppress("UNCHECKED_CAST")
        (paywall!!.uiState as MutableStateFlow<PremiumUiState>).value = offered
        // the tree's PaywallContent shows RevenueCat's paywall for it: the package and its purchase button
        awaitMain("RevenueCat's paywall") { shows("Purchase") }
        rule.onNodeWithText("1,99 €").assertExists()

        rule.onNodeWithText("Purchase").performClick()

        awaitMain("the store's refusal") { shows("OK") }
        // still unpaid: the same paywall, no plan active
        assertEquals(offered, paywall!!.uiState.value)
        rule.onNodeWithText("OK").performClick()
        awaitMain("the paywall again") { !shows("OK") }
        rule.onNodeWithText("Purchase").assertExists()
    }

    @Test
    fun closingThePaywallWithNothingBehindItGoesHome() {
        show("premium?placementId={placement}")
        awaitMain("the paywall's answer") { paywall?.uiState?.value is PremiumUiState.Error }

        rule.onNodeWithContentDescription("Close").performClick()

        awaitMain("the timeline") { shows("Timeline (home route)") }
        assertEquals(null, navController.previousBackStackEntry)
    }

    @Test
    fun onboardingsLastStepStoresItDoneAndLandsOnTheTimeline() {
        val graph = application.componentHolder.get() as AppComponent2
        show("onboarding?showcase={showcase}")
        awaitMain("the onboarding's steps") { shows("Next") }
        rule.onNodeWithText("Go shopping", substring = true).assertExists()
        // the pager's button (PagerBackHandler) turns the pages, then ends on the last one
        rule.onNodeWithText("Next").performClick()
        awaitMain("the morning routine") { shows("Pick the time you get up.") }
        // the morning page is the tree's wake-up page: a picked time starts the morning routine
        rule.onNode(hasScrollToNodeAction() and hasAnyChild(hasText(":", substring = true))).performScrollToNode(hasText("07:30"))
        rule.onNodeWithText("07:30").performClick()
        rule.onNodeWithText("Next").performClick()
        awaitMain("the last page") { shows("Get started") }
        // the night page is the tree's sleep step: a picked bed time starts the night routine
        rule.onNode(hasScrollToNodeAction() and hasAnyChild(hasText(":", substring = true))).performScrollToNode(hasText("21:30"))
        rule.onNodeWithText("21:30").performClick()

        rule.onNodeWithText("Get started").performClick()

        awaitMain("the timeline") { shows("Timeline (home route)") }
        assertEquals(HomeRoute.INSTANCE.route, navController.currentDestination?.route)
        val preferences = graph.createPreferencesStore()
        assertTrue(runBlocking { preferences.observeHideOnboarding().first() })
        // it switched the default alerts on: the app's preset (start, end, 15 minutes before)
        assertEquals(PreferenceDefaults.defaultFilters, runBlocking { preferences.timedAlerts().first() })
        // the last step planned the setup tasks and the two daily routines
        val tasks = graph.createDatabaseRepository()
        val types = runBlocking { tasks.observeTasks().first() + tasks.observeRecurringTasks().first() }.map { it.type }
        assertTrue(types.containsAll(listOf(TaskType.Setup1, TaskType.RecurringMorning, TaskType.RecurringNight)))
        val routines = runBlocking { tasks.observeRecurringTasks().first() }
        assertEquals(7.5f, routines.single { it.type == TaskType.RecurringMorning }.start)
        assertEquals(21.5f, routines.single { it.type == TaskType.RecurringNight }.start)
    }

    @Test
    fun theTopBarsIconSkipsTheOnboarding() {
        val graph = application.componentHolder.get() as AppComponent2
        show("onboarding?showcase={showcase}")
        awaitMain("the onboarding's steps") { shows("Next") }

        // the tree's top bar (ToolbarLambda): its one icon ends the onboarding, skipped
        rule.onNodeWithContentDescription(application.getString(2131820574)).performClick()

        awaitMain("the timeline") { shows("Timeline (home route)") }
        assertTrue(runBlocking { graph.createPreferencesStore().observeHideOnboarding().first() })
    }
}
