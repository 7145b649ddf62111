package ui

import androidx.compose.ui.Alignment

/**
 * Invented name of `Alignment.Companion`: a row's vertical alignment, centred (an icon beside its
 * label), and a column's horizontal one, at the start (a column's default).
 */
object AlignmentDefaults {
    @JvmField
    val horizontalAlignment: Alignment.Horizontal = Alignment.Start

    @JvmField
    val verticalAlignment: Alignment.Vertical = Alignment.CenterVertically
}
