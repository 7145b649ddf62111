package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import runtime.call

/**
 * PaywallItems mode 5's row, with the composer in hand: the language row (the leading language
 * icon in [leadingTint], a title over a subtitle, the trailing icon as a button). The row's click
 * is [onClick] (the language page link), the trailing button's [onSecondaryClick]. No file holds
 * its body; written from the arguments PaywallItems gives (those it leaves at their defaults are
 * taken as absent).
 */
object TaggedInput {
    fun infoRow(
        modifier: Modifier?, leadingIcon: Painter, leadingTint: Color, trailingIcon: Painter, trailingTint: Color,
        extra: Any?, extra2: Any?, extra3: Any?, title: String, titleColor: Color, subtitle: String,
        onClick: () -> Unit, onSecondaryClick: () -> Unit,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.call {
        ListItem(
            headlineContent = { Text(title, color = titleColor) },
            modifier = (modifier ?: Modifier).clickable(onClick = onClick),
            supportingContent = { Text(subtitle) },
            leadingContent = { Icon(leadingIcon, contentDescription = null, tint = leadingTint) },
            trailingContent = {
                IconButton(onClick = onSecondaryClick) { Icon(trailingIcon, contentDescription = null, tint = trailingTint) }
            },
        )
    }
}
