package app.window

/** Invented name of material3-adaptive's `WindowAdaptiveInfo` (the shared app.state.AppState). */
typealias WindowSizeInfo = androidx.compose.material3.adaptive.WindowAdaptiveInfo
