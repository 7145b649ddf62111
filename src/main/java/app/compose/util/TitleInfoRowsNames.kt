package app.compose.util

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import r8compose.packed

// Names the tree's TitleRow and InfoRow (TitleInfoRows.kt) read under names no file held.

/** `Alignment.CenterVertically`. */
internal val ui.Alignments.verticalCenter: Alignment.Vertical get() = Alignment.CenterVertically

/** The rows' title colour: the text colour on a surface, `onSurface`, packed. */
internal val ColorScheme.textColor: Long get() = onSurface.packed()

/** The rows' text style: `bodyLarge`. */
internal val Typography.defaultText: TextStyle get() = bodyLarge

/** Foundation's `Spacer(modifier)`, called with the composer in hand ([layout.Spacers]). */
internal fun layoutbase.Layouts.spacer(composer: Composer, modifier: Modifier) = layout.Spacers.spacer(composer, modifier)

/** TextActionButton's container colour: a card's, `surfaceContainer`, packed (a guess: the tree does not show which). */
internal val ColorScheme.cardColor: Long get() = surfaceContainer.packed()
