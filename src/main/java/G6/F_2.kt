package G6

import app.prefs.UserPreferencesStore

/**
 * The graph's `G6.F_2(preferences, 1)` (AppComponent2.createSyncRepository, the widget repository's
 * third argument), kind 1 of an R8-merged group. Written from that caller with only what it shows.
 */
class F_2(@JvmField val preferences: UserPreferencesStore, @JvmField val kind: Int)
