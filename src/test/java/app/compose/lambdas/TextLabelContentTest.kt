package app.compose.lambdas

import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.TextStyle
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import planner.task.AlertType

/**
 * The decompiled Java label [TextLabelContent] (which passes its composer by hand to Text through
 * the forwarder V.F5_2.d) as a screen passes it: wrapped by l0.d_2.e and given to a button whose
 * click is the decompiled [ClickGuardLambda]. The label shows its string; a click reaches the alert.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TextLabelContentTest {
    private val rule = createComposeRule()

    /** The compose rule's host activity (ui-test-manifest's entry, which this build's manifest lacks). */
    private val hostActivity = object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Context>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(hostActivity).around(rule)

    /** Hands a lambda on as the decompiled screens do (a plain cast). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> passed(lambda: Any): T = lambda as T

    @Test
    fun labelShowsItsTextAndTheButtonAnswersAClick() {
        val clicked = mutableListOf<String>()
        var otherClicks = 0
        val alert = TaskAlertViewEntity("alert-1", AlertType.Start, true, 0, 0, 0, 0, 0, null)
        val onClick = ClickGuardLambda(alert, false, false, { id: String -> clicked += id }, { otherClicks++ })
        rule.setContent {
            MaterialTheme {
                val label = l0.d_2.e(1_366_985_702, TextLabelContent(TextStyle.Default, 0), currentComposer)
                TextButton(onClick = passed<() -> Unit>(onClick)) { passed<@Composable () -> Unit>(label)() }
            }
        }
        rule.onNodeWithText("Label").assertIsDisplayed().performClick()
        rule.waitForIdle()
        assertEquals(listOf("alert-1"), clicked)
        assertEquals(0, otherClicks)
    }
}
