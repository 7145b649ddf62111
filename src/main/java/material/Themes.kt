package material

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.ui.graphics.Color

/** Invented name of Material 3's theme locals: [localColors] is `LocalColorScheme`. */
object Themes {
    @JvmField
    val localColors = LocalColorScheme
}

/** The scheme's `background` under the name the tree reads it. */
val ColorScheme.backgroundColor: Color get() = background
