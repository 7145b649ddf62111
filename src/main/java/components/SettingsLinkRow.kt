package components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.jobs.IconTextHelper
import app.jobs.SettingsMenuItem

/*
 * The account page's rows as account.presentation.sectionRowContent calls them (`SettingsLinkRow(...)`
 * and `SettingsItem(title = ..., description = ...)`): no file holds them; each is drawn as the
 * tree's settings row (app.jobs.SettingsMenuItem through IconTextHelper.showSettingsMenuItem).
 */

/** A row that opens something: its icon and title in [textColor]. */
@Composable
fun SettingsLinkRow(
    modifier: Modifier,
    iconRes: Int,
    title: String,
    fontWeight: FontWeight,
    textColor: Color,
    onClick: () -> Unit,
) {
    Box(modifier) {
        IconTextHelper.showSettingsMenuItem(
            SettingsMenuItem(
                iconStart = iconRes, iconStartColor = textColor, iconEndColor = textColor, title = title,
                titleColor = textColor, titleFontWeight = fontWeight, action = onClick,
            ),
            RoundedCornerShape(16.dp),
            true,
        )
    }
}

/** A row with a [description] (shown as its label) under its icon tinted [iconTint]. */
@Composable
fun SettingsItem(
    title: String,
    iconRes: Int,
    iconTint: Color,
    description: String,
    fontWeight: FontWeight,
    textColor: Color,
    onClick: () -> Unit,
) {
    IconTextHelper.showSettingsMenuItem(
        SettingsMenuItem(
            iconStart = iconRes, iconStartColor = iconTint, iconEndColor = iconTint, title = title,
            titleColor = textColor, titleFontWeight = fontWeight, statusLabel = description, action = onClick,
        ),
        RoundedCornerShape(16.dp),
        true,
    )
}
