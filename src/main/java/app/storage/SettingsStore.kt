package app.storage

import app.notifications3.ErrorState

/** The graph's `SettingsStore(0)` (SwitchingProvider case 7): the editor's suggestions store, filled by its fields. */
fun SettingsStore(@Suppress("UNUSED_PARAMETER") kind: Int): ErrorState = ErrorState()
