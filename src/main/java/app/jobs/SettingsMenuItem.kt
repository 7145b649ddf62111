/*
 * Immutable description of one settings menu row: icons and their colors, title styling, optional
 * labels, and the action to run.
 */
package app.jobs

import c1.I_2
import k1.l_2
import c1.*
import k1.*
import androidx.compose.ui.graphics.Color as r_2

/**
 * Nullable fields default to null, and title weight and decoration default to I_2.x and l_2.b.
 */
data class SettingsMenuItem(
    val iconStart: Int,
    val iconStartColor: r_2,
    val isIconStartBig: Boolean = false,
    val iconEnd: Int? = null,
    val iconEndColor: r_2,
    val title: String,
    val titleColor: r_2,
    val titleFontWeight: I_2 = I_2.x,
    val titleDecoration: l_2 = l_2.b,
    val titleLabel: String? = null,
    val statusLabel: String? = null,
    val statusIcon: Int? = null,
    val action: () -> Unit
)
