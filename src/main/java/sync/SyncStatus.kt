package sync

/**
 * What the home screen asks of the user after a task is saved (HomeViewModel's syncStatusFlow, read
 * by InAppReviewEffect by ordinal): the app's own review popup (0), Play's in-app review (1), or
 * nothing (2).
 */
enum class SyncStatus {
    POPUP,
    IN_APP_REVIEW,
    NONE,
}
