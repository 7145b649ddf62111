package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.jobs.IconTextHelper
import app.jobs.SettingsMenuItem

/*
 * The settings list's rows as its sections call them (`SettingsItem(...)`, `SettingsItemList(items)`):
 * no file holds them; the row is the tree's app.jobs.SettingsMenuItem, drawn by
 * IconTextHelper.showSettingsMenuItem (the tree's SettingsMenuItemContent in a card).
 */

/** A settings row; [value] is the status label at its end, [badge] the title's label, [extraIcon] the status icon. */
fun SettingsItem(
    iconStart: Int,
    iconStartColor: Color,
    isIconStartBig: Boolean,
    iconEnd: Int?,
    iconEndColor: Color,
    title: String,
    titleColor: Color,
    value: String? = null,
    onClick: () -> Unit,
    badge: String? = null,
    extraIcon: Int? = null,
) = SettingsMenuItem(
    iconStart = iconStart, iconStartColor = iconStartColor, isIconStartBig = isIconStartBig, iconEnd = iconEnd,
    iconEndColor = iconEndColor, title = title, titleColor = titleColor, titleLabel = badge, statusLabel = value,
    statusIcon = extraIcon, action = onClick,
)

/** A section's rows, one card each, the group's outer corners rounded. */
@Composable
fun SettingsItemList(items: List<SettingsMenuItem>) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(2.dp)) {
        items.forEachIndexed { index, item ->
            val top = if (index == 0) 16.dp else 4.dp
            val bottom = if (index == items.lastIndex) 16.dp else 4.dp
            IconTextHelper.showSettingsMenuItem(item, RoundedCornerShape(top, top, bottom, bottom), true)
        }
    }
}
