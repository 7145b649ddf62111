package app.media2

import androidx.compose.material3.LocalColorScheme

// Invented names of Material 3 statics as the AI planner's input bar (app.ai.suggestions.MediaContent)
// reads them, and its field's height bounds.

/** Invented name of `androidx.compose.material3.TextFieldColors`. */
typealias FieldColors = androidx.compose.material3.TextFieldColors

/** `ColorSchemeKt`'s `LocalColorScheme`. */
object ColorSchemeKey {
    /** The same local, under the name terms/TermsContent reads it by. */
    @JvmField
    val LocalColorScheme = androidx.compose.material3.LocalColorScheme

    @JvmField
    val local = LocalColorScheme

    /** The same local, under the name the editor's ContentLambda reads it by. */
    @JvmField
    val Local = LocalColorScheme

    /** The same local, under the name the length preset's grid chip (app/ui2/ListContentLambda.java) reads it by. */
    @JvmField
    val LOCAL = LocalColorScheme

    /** The same local, under the name app.ai.suggestions.TextLambda reads it by. */
    @JvmField
    val KEY = LocalColorScheme

    /** The consumed scheme's surface colour, packed, for TextLambda's Java (which cannot read the mangled getter). */
    @JvmStatic
    fun surface(scheme: androidx.compose.material3.ColorScheme): Long = scheme.surface.value.toLong()

    /** The consumed scheme's [accent], for that chip's Java (which cannot name the extension on the real class). */
    @JvmStatic
    fun accent(scheme: Any?): Long = (scheme as androidx.compose.material3.ColorScheme).accent
}

/** The scheme's accent colour (its primary) as a Color value in a Long, as the editor's rows take colours. */
val androidx.compose.material3.ColorScheme.accent: Long get() = primary.value.toLong()

/**
 * The input field's height bounds in dp: one text line with the field's padding at least, and at
 * most about six lines before it scrolls (no file holds the values: written).
 */
object InputDimens {
    const val minHeight: Float = 48f
    const val maxHeight: Float = 160f
}
