package app.adaptive

/** Invented name of material3-adaptive's `WindowAdaptiveInfo` (the app's AppState). */
typealias WindowSizeInfo = androidx.compose.material3.adaptive.WindowAdaptiveInfo
