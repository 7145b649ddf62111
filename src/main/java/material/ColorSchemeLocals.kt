package material

import androidx.compose.material3.LocalColorScheme

/** Invented name of Material 3's `LocalColorScheme` as app.ai.suggestions.ContentLambda3 (kind 0) reads it. */
object ColorSchemeLocals {
    @JvmField
    val localColorScheme = LocalColorScheme
}
