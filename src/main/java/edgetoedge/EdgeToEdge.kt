package edgetoedge

import android.content.res.Resources
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

/**
 * androidx.activity's edge-to-edge under the names the tree's theme effect (app.ai.suggestions.HostLambda
 * kind 1) calls: `SystemBarStyle(lightScrim, darkScrim, detectDarkMode)` is `SystemBarStyle.auto`, its
 * dark-mode check the tree's `(resources) -> flag`; `EdgeToEdge.enable` is `enableEdgeToEdge`.
 */
@Suppress("UNCHECKED_CAST")
fun SystemBarStyle(lightScrim: Int, darkScrim: Int, detectDarkMode: (Any) -> Any): androidx.activity.SystemBarStyle =
    androidx.activity.SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode as (Resources) -> Boolean)

object EdgeToEdge {
    fun enable(
        activity: ComponentActivity,
        statusBarStyle: androidx.activity.SystemBarStyle,
        navigationBarStyle: androidx.activity.SystemBarStyle,
    ) = activity.enableEdgeToEdge(statusBarStyle, navigationBarStyle)
}
