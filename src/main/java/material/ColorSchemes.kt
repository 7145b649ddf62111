package material

import androidx.compose.material3.LocalColorScheme

/** Invented name of Material 3's ColorScheme. */
typealias ColorPalette = androidx.compose.material3.ColorScheme

/** Invented name of Material 3's ColorSchemeKt statics: [LOCAL] is `LocalColorScheme`. */
object ColorSchemes {
    @JvmField
    val LOCAL = LocalColorScheme
}
