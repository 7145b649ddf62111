package glancetextstyle

import androidx.compose.ui.unit.TextUnit
import androidx.glance.text.FontStyle
import androidx.glance.text.TextAlign
import androidx.glance.unit.ColorProvider

/**
 * Glance's `TextStyle(color, fontSize, fontWeight, fontStyle, textAlign)` as R8 left the call (its
 * defaults mask last: the text decoration and font family take their defaults).
 */
fun TextStyle(
    color: ColorProvider,
    fontSize: TextUnit?,
    fontWeight: androidx.glance.text.FontWeight?,
    fontStyle: FontStyle?,
    textAlign: TextAlign?,
    defaults: Int,
): androidx.glance.text.TextStyle = androidx.glance.text.TextStyle(color, fontSize, fontWeight, fontStyle, textAlign)

/** Invented name of Glance's `FontWeight`, by its weight value as R8 left the call (its constructor is private: the one of Normal, Medium, Bold of that value). */
fun FontWeight(value: Int): androidx.glance.text.FontWeight =
    listOf(androidx.glance.text.FontWeight.Normal, androidx.glance.text.FontWeight.Medium, androidx.glance.text.FontWeight.Bold)
        .first { it.value == value }
