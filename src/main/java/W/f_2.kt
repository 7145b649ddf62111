package W

/** R8 name of material3-adaptive's `WindowAdaptiveInfo` (the app's AppState). */
typealias f_2 = androidx.compose.material3.adaptive.WindowAdaptiveInfo
