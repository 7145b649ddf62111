/*
 * Checks, under Robolectric with a Compose rule, that toAnnotatedString turns inline HTML tags
 * into span styles. A bold tag becomes a bold span. An em tag becomes a bold span in the theme's
 * primary colour. In both cases the tags are removed from the text. A RuleChain runs the activity
 * registration before the compose rule starts, so the compose rule can launch its host activity.
 */
package app.text4

import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.test.core.app.ApplicationProvider
import app.text4.TextFieldHelper.toAnnotatedString
import com.obvanex.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The tree's HTML-to-styled-text body, as the AI consent card and the timeline rows show their strings. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TextFieldHelperTest {
    private val rule = createComposeRule()

    /** The compose rule's host activity (ui-test-manifest's entry, which this build's manifest lacks). */
    private val hostActivity = object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Context>()
            // Registers ComponentActivity with the shadow package manager. Without this, the
            // compose rule cannot resolve the activity it launches.
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(hostActivity).around(rule)

    @Test
    fun boldAndEmphasisComeOutStyledWithEmphasisInTheSchemesColour() {
        lateinit var consent: AnnotatedString
        lateinit var minutes: AnnotatedString
        // The colour scheme can only be read inside composition, so the value is captured there.
        // It stays Unspecified until setContent runs.
        var primary = Color.Unspecified
        rule.setContent {
            MaterialTheme {
                primary = MaterialTheme.colorScheme.primary
                // stringResource reads the real string resource, so this test depends on that text
                // holding exactly one bold run.
                consent = stringResource(R.string.ai_data_sharing_consent).toAnnotatedString()
                minutes = "<em>25</em> min left".toAnnotatedString()
            }
        }
        rule.waitForIdle()
        assertEquals(false, consent.text.contains("<b>"))
        // single fails if the consent text has no bold span or more than one.
        val bold = consent.spanStyles.single { it.item.fontWeight == FontWeight.Bold }
        assertEquals("Nothing else is shared.", consent.text.substring(bold.start, bold.end))
        assertEquals("25 min left", minutes.text)
        // An em tag yields one span that carries both the weight and the colour. For example,
        // "<em>25</em> min left" becomes "25 min left" with a span over 0..2.
        val em = minutes.spanStyles.single()
        assertEquals("25", minutes.text.substring(em.start, em.end))
        assertEquals(FontWeight.Bold, em.item.fontWeight)
        assertEquals(primary, em.item.color)
    }
}
