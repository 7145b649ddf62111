package V

import androidx.compose.material3.LocalColorScheme

/** R8 holder of Material 3's ColorSchemeKt statics: `a` is `LocalColorScheme`. */
object z0_2 {
    @JvmField
    val a = LocalColorScheme
}
