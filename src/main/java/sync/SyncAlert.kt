package sync

/**
 * An alert about cloud sync that a signed-in account screen shows. Only the no-alert value that
 * its callers name is written here; the alerts themselves come with cloud sync.
 */
sealed interface SyncAlert {
    data object None : SyncAlert
}
