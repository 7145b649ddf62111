package app.flow2

import androidx.window.core.layout.WindowSizeClass
import app.state.AppState

/**
 * An R8 holder of unrelated static helpers under an invented name; only the members the build
 * calls are written.
 */
object EnergyPoints {
    /**
     * Whether the window is of expanded width (the home graph's callers: dialogs take the
     * platform's default width below it, and the inbox stands beside the timeline at it).
     */
    @JvmStatic
    fun isSignedIn(appState: AppState): Boolean =
        appState.windowSizeClass.isWidthAtLeastBreakpoint(WindowSizeClass.WIDTH_DP_EXPANDED_LOWER_BOUND)
}
