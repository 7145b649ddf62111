package app.ui3

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.text.font.FontWeight
import r8compose.packed

// R8's letters for the colour scheme's fields that app/ui3/ItemContent.kt reads, packed as the cards
// take them (the same letters as V/x0_2.kt).

/** primary */
internal val ColorScheme.a: Long get() = primary.packed()

/** onBackground */
internal val ColorScheme.o: Long get() = onBackground.packed()

/** onSurface */
internal val ColorScheme.q: Long get() = onSurface.packed()

/** onSurfaceVariant */
internal val ColorScheme.s: Long get() = onSurfaceVariant.packed()

/** FontWeight.Normal: R8's letter for the weight of the card's title (as c1.I_2.kt reads it). */
internal val FontWeight.Companion.x: FontWeight get() = Normal
