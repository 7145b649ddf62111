/*
 * Robolectric Compose tests that build ComposeContentLambda from a content value and a kind number
 * and call it directly inside setContent, then look up the texts it renders. The hostActivity rule
 * wraps the compose rule, so ComponentActivity is known to the package manager before the compose
 * rule needs its host activity.
 */
package app.ui.compose

import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import planner.task.TimelineLayout

/**
 * The tree's kinds 0 (the energy points' message), 6 (a UiText) and 13 (a week's seven day cells) of
 * ComposeContentLambda, run as the composer runs a composable lambda: each shows its texts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ComposeContentLambdaKindsTest {
    private val rule = createComposeRule()

    private val hostActivity = object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Context>()
            // Registers ComponentActivity with the shadow package manager if it is not already
            // there.
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(hostActivity).around(rule)

    private fun show(content: Any?, kind: Int) {
        val lambda = ComposeContentLambda(content, kind)
        // Passes the current composer and 0 as the changed flags, as a composer calls a composable
        // lambda.
        rule.setContent { lambda.invoke(currentComposer, 0) }
    }

    @Test
    fun weekShowsItsSevenDays() {
        show(TimelineLayout.Full, 13)
        // Each day number from 1 to 7 must be present as a text node.
        for (day in 1..7) rule.onNodeWithText(day.toString()).assertExists()
    }

    @Test
    fun energyMessageCountsDaysAndDatesThePeriod() {
        val date = DateTime(2026, 3, 14, 0, 0)
        show(EnergyPointsState(EnergyPointsState.Period(date), true, 3), 0)
        // The count of 3 gives "3 days", and the date is printed in the medium date style of the
        // default locale, so the check holds whatever the locale.
        rule.onNodeWithText("3 days (${DateTimeFormat.mediumDate().print(date)})").assertExists()
    }

    @Test
    fun uiTextShowsItsText() {
        show(text.UiText.Plain("Three tasks left"), 6)
        rule.onNodeWithText("Three tasks left").assertExists()
    }
}
