package app.di

import android.graphics.Color

/**
 * The navigation bar's scrims the tree's theme effect (app.ai.suggestions.HostLambda kind 1) reads:
 * androidx.activity's defaults (its EdgeToEdge `DefaultLightScrim`/`DefaultDarkScrim`, internal there).
 */
object SystemBarColors {
    val lightScrim: Int = Color.argb(0xe6, 0xFF, 0xFF, 0xFF)
    val darkScrim: Int = Color.argb(0x80, 0x1b, 0x1b, 0x1b)
}
