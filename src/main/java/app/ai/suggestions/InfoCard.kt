/*
 * Shows one of two dismissible info cards, picked by the card type. One is a help card with a
 * title, a non-clickable AI chip, a description and a close button. The other is a data-privacy
 * card with an icon, a title, annotated consent text and an accept button. Both buttons report
 * through the same onDismiss callback, and bgColor is the content color drawn on the
 * primary-colored chip and buttons.
 */
package app.ai.suggestions

import android.text.SpannableStringBuilder
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.PrimaryButton
import app.ui.text.annotatedText
import com.obvanex.R

/**
 * Carte d'information avec un titre, une description et un bouton de fermeture
 */
@Composable
fun InfoCard(
    type: InfoCardType,
    bgColor: Color,
    onDismiss: () -> Unit
) {
    // Each branch uses the same layout: a header row, a description padded only horizontally, then
    // a primary button wired to onDismiss.
    when (type) {
        InfoCardType.SECURITY -> {
            // Card lays its content out in a column, so the header row, description and button
            // stack from top to bottom.
            Card {
                // The header row fills the card width with 16 dp padding on every side and holds
                // the title followed by the chip.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.help_understanding_title),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.titleMedium
                    )

                    // Puce non cliquable : les couleurs désactivées reprennent celles de l'état actif
                    SuggestionChip(
                        onClick = onDismiss,
                        label = { Text(text = stringResource(R.string.ai_label_title)) },
                        modifier = Modifier
                            .height(24.dp)
                            .padding(horizontal = 8.dp),
                        enabled = false,
                        colors = SuggestionChipDefaults.suggestionChipColors(
                            containerColor = MaterialTheme.colorScheme.primary,
                            labelColor = bgColor,
                            iconContentColor = bgColor,
                            disabledContainerColor = MaterialTheme.colorScheme.primary,
                            disabledLabelColor = bgColor,
                            disabledIconContentColor = bgColor
                        )
                    )
                }

                // With only horizontal padding, the description sits directly under the header
                // row's bottom padding.
                Text(
                    text = stringResource(R.string.help_understanding_description),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )

                // Closing the help card calls onDismiss; the chip is given the same callback, but
                // it never fires while the chip is disabled.
                PrimaryButton(
                    text = stringResource(R.string.close),
                    containerColor = MaterialTheme.colorScheme.primary,
                    contentColor = bgColor,
                    onClick = onDismiss
                )
            }
        }
        
        // The privacy card keeps the help card's structure, but puts an icon before the title and
        // styles the consent text.
        InfoCardType.AI_MESSAGES -> {
            Card {
                // spacedBy leaves 8 dp between the icon and the title.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon is tinted with the primary color and fixed at 20 dp so it matches
                    // the title line.
                    Icon(
                        painter = painterResource(R.drawable.ic_privacy),
                        contentDescription = "Privacy",
                        modifier = Modifier.size(20.dp),
                        tint = MaterialTheme.colorScheme.primary
                    )

                    Text(
                        text = stringResource(R.string.data_privacy),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.titleMedium
                    )
                }

                // The consent string goes through a SpannableStringBuilder and back to a String
                // before annotatedText, whose result is what Text shows below.
                val descriptionText = annotatedText(
                    SpannableStringBuilder(stringResource(R.string.ai_data_sharing_consent)).toString()
                )

                Text(
                    text = descriptionText,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )

                // The accept button calls onDismiss, the same callback as the help card's close
                // button; nothing else is recorded here.
                PrimaryButton(
                    text = stringResource(R.string.ai_data_sharing_accept),
                    containerColor = MaterialTheme.colorScheme.primary,
                    contentColor = bgColor,
                    onClick = onDismiss
                )
            }
        }
    }
}
