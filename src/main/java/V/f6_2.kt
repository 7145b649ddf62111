package V

import androidx.compose.material3.LocalTypography

/** R8 holder of Material 3's TypographyKt statics: `a` is `LocalTypography`. */
object f6_2 {
    @JvmField
    val a = LocalTypography
}
