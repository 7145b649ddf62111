package app.flow

import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import app.jobs.SettingsMenuItem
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
 * The tree's ScheduleRowContent kinds 1 (the timeline-layout sample) and 2 (a settings menu row), wrapped by l0.d_2.e as
 * the tree wraps its content lambdas: the sample shows its 24-hour times and, for a layout other than Full, the extra
 * row (ContentRenderer kind 5); the settings row shows its title, badge and value.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ScheduleRowContentTest {
    private val rule = createComposeRule()

    private val hostActivity = object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Context>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(hostActivity).around(rule)

    @Suppress("UNCHECKED_CAST")
    private fun <T> passed(lambda: Any): T = lambda as T

    @Test
    fun theSampleAndTheSettingsRowShowTheirParts() {
        val item = SettingsMenuItem(
            iconStart = 2131232486, iconStartColor = Color.Gray, iconEndColor = Color.Gray, title = "Sync",
            titleColor = Color.Black, titleLabel = "New", statusLabel = "On", action = {},
        )
        rule.setContent {
            MaterialTheme { Column {
                passed<@Composable () -> Unit>(l0.d_2.e(1, ScheduleRowContent(1, TimelineLayout.Simplified, true), currentComposer))()
                passed<@Composable () -> Unit>(l0.d_2.e(2, ScheduleRowContent(false, item), currentComposer))()
            } }
        }
        rule.onNodeWithText("13:00").assertIsDisplayed()
        rule.onNodeWithText("14:30").assertIsDisplayed()
        rule.onNodeWithText("Sync").assertIsDisplayed()
        rule.onNodeWithText("New").assertIsDisplayed()
        rule.onNodeWithText("On").assertIsDisplayed()
    }
}
