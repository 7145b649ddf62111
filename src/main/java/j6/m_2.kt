package j6

/**
 * The graph's `j6.m_2(settingsStore, clock)` (ServiceFactory case 9): the sync's settings source,
 * the tree's app/recurring/SyncRepository over the settings store the graph fills (`d6.j_2`: the
 * preferences, the settings source and dispatchers). SyncManager's SettingsTable runs it through
 * the tree's SyncWorker.
 */
typealias m_2 = app.recurring.SyncRepository
