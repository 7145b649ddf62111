package app.state

/**
 * Invented name of material3-adaptive's `WindowAdaptiveInfo`: the window the home screens lay out
 * for (the navigation graph's "windowSize"; its expanded width is read through
 * `app.flow2.EnergyPoints.isExpandedWidth`, the same test as LayoutAction's `isExpandedWidth`).
 */
typealias AppState = androidx.compose.material3.adaptive.WindowAdaptiveInfo
