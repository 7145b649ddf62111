/*
 * Holds an integer variant and, when invoked during composition, emits one fixed piece of the
 * terms screen chosen by a when over that variant. The companion defines six shared instances for
 * variants 0 through 5, and list builders reuse the first three as lazy items. Variant 5 and any
 * value not matched by 0 to 4 fall through to the final muted text branch.
 */
package app.terms

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui4.showLabeledValue
import app.ui4.showSectionHeader
import app.ui7.TitleText

// Fixed composable pieces of the terms screen, picked by variant.
class SectionContent(private val variant: Int) {

    /**
     * An instance carries no state besides variant, so each of these single instances can be
     * reused by every composition.
     */
    companion object {
        val headerSpacer = SectionContent(0)
        val spacerItem = SectionContent(1)
        val titleItem = SectionContent(2)
        val cardItem = SectionContent(3)
        val primaryButtonItem = SectionContent(4)
        val secondaryButtonItem = SectionContent(5)
    }

    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> TitleText()
            // The 32.dp top padding here and in the title below separates the sections vertically.
            1 -> showSectionHeader(Modifier.padding(top = 32.dp))
            2 -> Text(
                text = stringResource(R.string.disclosure_title_how_data_is_used),
                modifier = Modifier.padding(start = 16.dp, top = 32.dp, bottom = 8.dp),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleSmall,
            )
            // Card body: three labeled rows separated by dividers
            3 -> Column {
                // Each row takes null and then three numeric resource ids. The dividers between
                // rows are inset 16.dp horizontally, matching the divider in BillingCard.
                showLabeledValue(null, 2131232300, 2131821164, 2131821160)
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = MaterialTheme.colorScheme.onBackground,
                )
                showLabeledValue(null, 2131232272, 2131821165, 2131821161)
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = MaterialTheme.colorScheme.onBackground,
                )
                showLabeledValue(null, 2131232308, 2131821166, 2131821162)
            }
            // Only this variant uses the theme's error color; the else branch uses
            // onSurfaceVariant.
            4 -> Text(
                text = stringResource(2131821184),
                color = MaterialTheme.colorScheme.error,
            )
            else -> Text(
                text = stringResource(2131820573),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}
