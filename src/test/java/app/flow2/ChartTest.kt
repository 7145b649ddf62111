/*
 * Renders Chart at 200 by 100 dp under a Compose test rule and drags a pointer across it. The test
 * then checks that the state object handed to Chart holds the drag's final position. That touched
 * value is a Long packing two Float bit patterns: x in the high 32 bits and y in the low 32. The
 * test unpacks both halves and compares them with the gesture's last position.
 */
package app.flow2

import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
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

/** The tree's Chart: a drag over it hands the pointer's position to the chart's state (ActionHandler2 kind 22). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ChartTest {
    private val rule = createComposeRule()

    /**
     * createComposeRule launches a ComponentActivity, which Robolectric can only resolve once it
     * is registered with the shadow package manager.
     */
    private val hostActivity = object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Context>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }

    /**
     * outerRule runs the registration before the compose rule starts its activity.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(hostActivity).around(rule)

    @Test
    fun dragMarksThePointerPosition() {
        val state = s6.h(listOf(1f, 3f, 2f, 5f), 0L)
        rule.setContent {
            Chart(
                Modifier.testTag("chart").size(200.dp, 100.dp), state, 6f, 5f, 0L, null, 12f, 0L, 1f, null, null,
                currentComposer, 0, 0,
            )
        }
        // currentPosition is only readable inside the touch-injection scope, so the value is
        // copied out here.
        var end = Offset.Zero
        // The drag starts at (10, 20) and moves by (60, 0) and then (40, 5), ending at (110, 25)
        // in pixels.
        rule.onNodeWithTag("chart").performTouchInput {
            down(Offset(10f, 20f))
            moveBy(Offset(60f, 0f))
            moveBy(Offset(40f, 5f))
            end = currentPosition()!!
        }
        rule.waitForIdle()
        val touched = state.touched.value!!
        // ushr 32 brings x's bits down and toInt keeps them; on the next line, toInt alone keeps
        // y's low 32 bits.
        assertEquals(end.x, Float.fromBits((touched ushr 32).toInt()), 0.01f)
        assertEquals(end.y, Float.fromBits(touched.toInt()), 0.01f)
    }
}
