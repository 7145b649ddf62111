/*
 * Renders one purchasable package as a padded block of two rows: the title and price label on top,
 * then the description with an optional badge card. An instance is itself a composable function of
 * ColumnScope, so it can be passed wherever such a content lambda is expected. All shown data
 * comes from the package entity and the font scale captured at construction.
 */
package app.paywall2

import android.text.SpannableStringBuilder
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.text.annotatedStringOf
import java.util.Locale

/**
 * fontScale is read only by the badge rule below, where it gates uppercasing together with the
 * badge length.
 */
class CardContent(
    val content: PremiumPackageViewEntity,
    val fontScale: Float
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(Modifier.padding(16.dp)) {
            Row(
                Modifier
                    .padding(bottom = 16.dp)
                    .fillMaxWidth()
            ) {
                // Weight 1f lets the title take all width the price leaves, so the price stays
                // pinned to the end even when the title is long.
                Text(
                    modifier = Modifier.weight(1f),
                    text = content.title,
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.titleMedium
                )
                // toString on the SpannableStringBuilder yields plain characters, so any spans
                // carried by priceLabel do not reach annotatedStringOf.
                Text(
                    text = annotatedStringOf(SpannableStringBuilder(content.priceLabel).toString()),
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.End
                )
            }
            Row(Modifier.fillMaxWidth()) {
                // The end padding keeps 8dp between the weighted description and the badge card
                // that follows it in the row.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp),
                    text = content.description,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
                val badgeText = content.badgeText
                // With a null badgeText no card is composed, and the description's weight lets it
                // fill the whole row.
                if (badgeText != null) {
                    // A badge is uppercased only when it is short and the font is not enlarged.
                    // For example, "Best value" (10 chars) at scale 1.0 becomes "BEST VALUE", but
                    // the same text at scale 1.3, or any 15-char text, is shown as given.
                    val shownBadgeText = if (badgeText.length < 15 && fontScale < 1.3) {
                        // Locale.ROOT keeps the case mapping independent of the device language,
                        // avoiding locale-specific rules such as Turkish dotted and dotless i.
                        badgeText.uppercase(Locale.ROOT)
                    } else badgeText
                    Card(
                        shape = RoundedCornerShape(8.dp),
                        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primary)
                    ) {
                        Text(
                            text = shownBadgeText,
                            color = MaterialTheme.colorScheme.onPrimary
                        )
                    }
                }
            }
        }
    }


}
