/*
 * Renders one of three button labels as Material text in the labelLarge style, picked by kind; the
 * companion holds one shared instance per kind, and only kind 1 also tints its label with the
 * theme's primary color.
 */
package app.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

class ButtonText(
    val kind: Int,
) {
    @Composable
    fun invoke(
        textButton: RowScope,
    ) {
        // Any kind other than 0 or 1 takes the else branch, so thirdButton's kind 2 lands there.
        when (kind) {
            0 -> Text(
                stringResource(2131820616),
                style = MaterialTheme.typography.labelLarge,
            )

            1 -> Text(
                stringResource(2131820617),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.labelLarge,
            )

            else -> Text(
                stringResource(2131820615),
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }

    companion object {
        val firstButton: ButtonText = ButtonText(0)
        val secondButton: ButtonText = ButtonText(1)
        val thirdButton: ButtonText = ButtonText(2)
    }
}
