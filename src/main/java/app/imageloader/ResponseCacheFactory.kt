package app.imageloader

import app.prefs.UserPreferencesStore
import preferences.DebugPreferences

/**
 * The DI graph's `ResponseCache(prefs)` (SwitchingProvider case 5, key "W6.f"): the one-argument
 * view model over the preferences, which is [DebugPreferences]. The name ResponseCache is the
 * survey repository's class in this package, so the graph's call is served by this function.
 */
fun ResponseCache(prefs: UserPreferencesStore): DebugPreferences = DebugPreferences(prefs)
