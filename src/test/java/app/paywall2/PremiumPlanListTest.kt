/*
 * Renders one premium plan entity through SwitchLambda(18, …) inside a LazyColumn in a compose
 * rule, then checks that the plan's identifier and an "Open" button are shown. It also checks that
 * clicking the button starts an ACTION_VIEW intent whose data is the plan's store Uri. A rule
 * chain registers ComponentActivity with Robolectric's package manager before the compose rule
 * launches it.
 */
package app.paywall2

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.callbacks.SwitchLambda
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The premium page's active plan as the tree lists it (app.callbacks.SwitchLambda kind 18): the plan's card, then
 * the store link (app.ui2.ComposeContentLambda kind 12), whose button opens the plan's store page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PremiumPlanListTest {
    private val rule = createComposeRule()

    /**
     * createComposeRule hosts its content in a ComponentActivity, which Robolectric can only start
     * once the package manager knows it; this rule adds that entry before each test.
     */
    private val hostActivity = object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Context>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }

    /**
     * The outer rule's before() runs first, so the activity is registered before the compose rule
     * starts it; with the order reversed, the launch would come first.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(hostActivity).around(rule)

    /**
     * Covers the cast of SwitchLambda to the LazyColumn content type below.
     */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun theActivePlanShowsItsCardAndOpensItsStorePage() {
        val storeUrl = Uri.parse("https://play.example/subscriptions")
        val plan = PremiumPlanViewEntity("premium_yearly", null, null, "1 Jan 2026", "2 Feb 2026", "2 Feb 2027", true, "Play", storeUrl)
        // Captured during composition so the started intent can also be looked up on the hosting
        // activity's shadow.
        var context: Context? = null
        rule.setContent {
            MaterialTheme {
                context = LocalContext.current
                LazyColumn(content = SwitchLambda(18, plan, LocalContext.current) as (LazyListScope) -> Unit)
            }
        }
        rule.onNodeWithText("premium_yearly").assertIsDisplayed()
        rule.onNodeWithText("Open").assertIsDisplayed().performClick()
        // Lets the click's work finish before started intents are read.
        rule.waitForIdle()
        // Reads the application's shadow first and falls back to the activity's shadow, so the
        // check holds whichever context recorded the launch.
        val opened = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
            ?: shadowOf(context as ComponentActivity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // Compared by Uri equality, so the button must pass the entity's Uri through unchanged.
        assertEquals(storeUrl, opened.data)
    }
}
