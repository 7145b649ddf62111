@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package material

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import r8compose.packed

/*
 * Invented names under which app.ui2.ComposeContentLambda's kinds read Material 3's theme: its colour scheme
 * and typography locals (internal in Material 3: reached as the theme reads them) and the two fields its
 * texts take.
 */

/** The colour scheme under the name the tree reads it by. */
typealias Palette = ColorScheme

/** The typography under the name the tree reads it by. */
typealias TextStyles = Typography

/** `LocalColorScheme`. */
object PaletteLocals {
    @JvmField
    val localPalette = LocalColorScheme
}

/** `LocalTypography`. */
object TextStyleLocals {
    @JvmField
    val localTextStyles = LocalTypography
}

/** The colour of a text on a card or a tonal button: `onSurfaceVariant`, packed. */
val ColorScheme.onCardColor: Long get() = onSurfaceVariant.packed()

/** The body text style: `bodyLarge`. */
val Typography.body: TextStyle get() = bodyLarge

/** The container colour of a filled field (the editor's notes field): Material 3's filled text field's, `surfaceContainerHighest`, packed. */
val ColorScheme.fieldColor: Long get() = surfaceContainerHighest.packed()

/** The colour of a secondary text (a section's title): `onSurfaceVariant`, packed. */
val ColorScheme.secondaryTextColor: Long get() = onSurfaceVariant.packed()

/** The accent colour (the app's chosen colour is the scheme's `primary`), packed (app.ui2.ComposeContentLambda kinds 8 to 10). */
val ColorScheme.accentColor: Long get() = primary.packed()

/** A caption's text style: Material 3's 12 sp `bodySmall` (app.ui2.ComposeContentLambda kinds 9 and 17). */
val Typography.caption: TextStyle get() = bodySmall

/** A card's background (app.ui2.ComposeContentLambda kinds 10 and 17): the cards' colour, [cardColor]. */
val ColorScheme.cardBackground: Long get() = cardColor

/** A divider's colour (app.ui2.ComposeContentLambda kind 10): Material 3's divider default, `outlineVariant`, packed. */
val ColorScheme.dividerColor: Long get() = outlineVariant.packed()

/** A headline's text style (app.ui2.ComposeContentLambda kind 10's count, app.ui.content.SwitchingLambda kinds 3 and 8's amounts): `headlineSmall`. */
val Typography.headline: TextStyle get() = headlineSmall
