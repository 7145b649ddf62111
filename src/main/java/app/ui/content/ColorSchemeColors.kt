package app.ui.content

import androidx.compose.material3.ColorScheme

/** A scheme's colours as Color values in a Long, for Java callers (Kotlin mangles the Color getters' names). */
object ColorSchemeColors {
    @JvmStatic
    fun error(scheme: ColorScheme): Long = scheme.error.value.toLong()
}
