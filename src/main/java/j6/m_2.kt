package j6

import app.datetime.TimeFormatter

/**
 * The graph's `j6.m_2(settingsStore, clock)` (ServiceFactory case 9): the settings source of the
 * sync (the tree's app/recurring/SyncRepository, out: see README) over the settings store the graph
 * fills (`d6.j_2`: the preferences and dispatchers). SyncManager's SettingsTable does its work on
 * the preference store; the source hands it the store.
 */
fun m_2(settingsStore: d6.j_2, @Suppress("UNUSED_PARAMETER") clock: TimeFormatter): d6.j_2 = settingsStore
