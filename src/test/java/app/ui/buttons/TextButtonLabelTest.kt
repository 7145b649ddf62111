package app.ui.buttons

import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import androidx.test.core.app.ApplicationProvider
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The decompiled text-button label as a screen passes it: wrapped by l0.d_2.e (rememberComposableLambda)
 * and handed to a material3 TextButton as its content; it shows its string and the button answers a click.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TextButtonLabelTest {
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

    /** Hands the ComposableLambda on as the decompiled screens do (a plain cast to Function3). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> passed(lambda: Any): T = lambda as T

    @Test
    fun labelShowsItsTextAndTheButtonAnswersAClick() {
        var clicks = 0
        rule.setContent {
            MaterialTheme {
                val content = l0.d_2.e(-1_408_116_512, TextButtonLabel.wideTextButton, currentComposer)
                TextButton(onClick = { clicks++ }, content = passed<@Composable RowScope.() -> Unit>(content))
            }
        }
        rule.onNodeWithText("Delete").assertIsDisplayed().performClick()
        rule.waitForIdle()
        assertEquals(1, clicks)
    }
}
