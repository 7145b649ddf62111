@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.media2

import androidx.compose.material3.LocalTypography

/** Material 3's `LocalTypography` (internal: reached as the theme reads it) under the name the editor's lambdas consume it by. */
object TypographyKey {
    @JvmField
    val local = LocalTypography

    /** The same local, under the name app.ai.suggestions.TextLambda reads it by. */
    @JvmField
    val KEY = LocalTypography
}
