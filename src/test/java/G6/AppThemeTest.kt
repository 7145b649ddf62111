package G6

import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import app.theme.HexaTheme
import app.theme.TaskColor
import app.theme.Theme
import app.theme.ThemeColor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The app theme as MainActivity's content passes it (D.L_2 case 4): an [AppThemeContent] of the
 * chosen colour and the dark flag, wrapped by l0.d_2.e (rememberComposableLambda). Its content
 * shows, and reads the chosen palette's light or dark colours as the setting says.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AppThemeTest {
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

    /** Hands a composable lambda on as the decompiled code does (a plain cast). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> passed(lambda: Any): T = lambda as T

    private var primary = Color.Unspecified
    private var background = Color.Unspecified
    private var timelineDark: Boolean? = null

    /** The app's content: reads the theme's colours and shows a text. */
    private val content: @Composable () -> Unit = {
        primary = MaterialTheme.colorScheme.primary
        background = MaterialTheme.colorScheme.background
        timelineDark = theme.ThemeLocals.localConfig.current.useDarkTheme
        Text("Today")
    }

    private fun showThemed(color: TaskColor, dark: () -> Boolean) {
        rule.setContent {
            val themed = l0.d_2.e(
                -1_020_629_089,
                AppThemeContent(color, dark(), passed<Function2<Composer, Int, Unit>>(content)),
                currentComposer,
            )
            passed<@Composable () -> Unit>(themed)()
        }
    }

    @Test
    fun lightSettingShowsTheContentInThePalettesLightColours() {
        showThemed(Theme(ThemeColor.Nature)) { false }
        rule.onNodeWithText("Today").assertIsDisplayed()
        assertEquals(Color(0xFF2E7D32), primary)
        assertEquals(appColorScheme(Theme(ThemeColor.Nature), false).background, background)
    }

    @Test
    fun switchingTheSettingToDarkRethemesTheContent() {
        var dark by mutableStateOf(false)
        showThemed(Theme(ThemeColor.Night)) { dark }
        rule.onNodeWithText("Today").assertIsDisplayed()
        assertEquals(Color(0xFF4F46E5), primary)
        val lightBackground = background

        dark = true
        rule.waitForIdle()
        rule.onNodeWithText("Today").assertIsDisplayed()
        assertEquals(Color(0xFFBBC3FF), primary)
        assertEquals(appColorScheme(Theme(ThemeColor.Night), true).background, background)
        assertNotEquals(lightBackground, background)
        // The timeline's tasks take their colours by the same flag (HomeTimelineScreen reads it).
        assertEquals(true, timelineDark)
    }

    @Test
    fun aCustomColourIsThePrimaryColour() {
        showThemed(HexaTheme("#FF5722")) { true }
        rule.onNodeWithText("Today").assertIsDisplayed()
        assertEquals(Color(0xFFFF5722), primary)
    }
}
