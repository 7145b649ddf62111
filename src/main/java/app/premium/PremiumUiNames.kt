package app.premium

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.jobs.IconTextHelper

// R8 member names that app/premium's composables read on the real Compose classes (ComposableSlot).

internal val Alignment.Companion.w: Alignment.Vertical get() = CenterVertically

internal val Arrangement.e: Arrangement.HorizontalOrVertical get() = Arrangement.Center

internal val ColorScheme.s: Color get() = onSurfaceVariant

internal val FontWeight.Companion.x: FontWeight get() = Normal

internal val Typography.k: TextStyle get() = bodyMedium

/** The text colour on an accent-coloured button (the theme's onPrimary). */
@Composable
internal fun IconTextHelper.textColor(): Color = MaterialTheme.colorScheme.onPrimary
