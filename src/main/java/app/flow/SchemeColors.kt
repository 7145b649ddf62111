package app.flow

import androidx.compose.material3.ColorScheme

/** A scheme's colours as Color values in a Long, for the inbox's Java lambdas (Kotlin mangles the Color getters' names). */
object SchemeColors {
    @JvmStatic
    fun background(scheme: ColorScheme): Long = scheme.background.value.toLong()

    @JvmStatic
    fun onSurface(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()

    @JvmStatic
    fun surface(scheme: ColorScheme): Long = scheme.surface.value.toLong()
}
