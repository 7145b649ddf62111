package app.flow

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import app.jobs.SettingsMenuItem

/*
 * The names ScheduleRowContent kind 2 (a settings menu row) reads. Its item is the tree's app.jobs.SettingsMenuItem under
 * other member names (the same row as SettingsMenuItemContent draws, and as components/SettingsItem builds it: `badge` the
 * title's label, `value` the status label, the status icon the value's icon); the tints as the packed colours the tree
 * hands to Icon.
 */

/** The big start icon: an image in a 34 slot without tint. */
internal val SettingsMenuItem.useImage: Boolean get() = isIconStartBig

internal val SettingsMenuItem.iconRes: Int get() = iconStart

internal val SettingsMenuItem.iconTint: Long get() = iconStartColor.value.toLong()

internal val SettingsMenuItem.badge: String? get() = titleLabel

internal val SettingsMenuItem.value: String? get() = statusLabel

internal val SettingsMenuItem.valueIconRes: Int? get() = statusIcon

internal val SettingsMenuItem.endIconRes: Int? get() = iconEnd

internal val SettingsMenuItem.endIconTint: Long get() = iconEndColor.value.toLong()

/**
 * Material 3's Text with the composer in hand (V.F5_2.d), as kind 2 calls it: its title's colour is the item's Color
 * where R8's code held it packed, so this takes either and hands the packed value on. ScheduleRowContent imports it
 * under the name F5_2.
 */
internal object ScheduleRowTexts {
    fun d(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = d(text, modifier, color.value.toLong(), fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)

    fun d(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = V.F5_2.d(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
}
