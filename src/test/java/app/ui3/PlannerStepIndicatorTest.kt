/*
 * Checks under Robolectric that the planner's footer, composed in its loading state, shows exactly
 * one of the indicator's step texts at every sample, and that the shown text changes as Compose's
 * test clock advances. The step texts are resolved once from StepIndicator.pageIds, and shownSteps
 * reports which of them have at least one node in the semantics tree.
 */
package app.ui3

import androidx.compose.foundation.lazy.LazyColumn
import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ApplicationProvider
import app.ai.suggestions.StepIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The planner's list footer while a request runs: below the tree's title, the tree's step indicator
 * (StepIndicator, restarted as SuggestionsPanel) shows one of the planner's steps and moves on.
 */
@RunWith(RobolectricTestRunner::class)
class PlannerStepIndicatorTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val rule = createComposeRule()

    /** The compose rule's host activity (ui-test-manifest's entry, which this build's manifest lacks). */
    private val hostActivity = object : ExternalResource() {
        override fun before() {
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }

    /**
     * The chain runs hostActivity's before() ahead of the compose rule, so ComponentActivity is
     * registered before the rule tries to launch it.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(hostActivity).around(rule)

    /**
     * Each element of pageIds is cast to an Int string resource, so a non-Int element would throw
     * while the test class is being constructed.
     */
    private val steps = StepIndicator.pageIds.map { context.getString(it as Int) }

    private fun shownSteps() = steps.filter { rule.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun whileThePlannerWorksItsFooterShowsOneStepAtATimeAndMovesOn() {
        rule.setContent {
            MaterialTheme { LazyColumn { item { EmptyFooter(PlannerState(null, "plan my day", emptyList(), false, isLoading = true, isFirstSubmission = true)) {} } } }
        }
        val seen = mutableSetOf<String>()
        // Eight samples taken 3 s apart cover 24 s of test-clock time. A sample that shows two
        // steps during a change, or none, fails the size check.
        repeat(8) {
            val shown = shownSteps()
            assertEquals(1, shown.size)
            seen += shown
            rule.mainClock.advanceTimeBy(3_000L)
        }
        // More than one distinct text means the indicator moved on at least once within those
        // samples.
        assertTrue(seen.size > 1)
    }
}
