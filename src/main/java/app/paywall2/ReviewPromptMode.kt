package app.paywall2

/**
 * What the home screen asks of the user after a task is saved (HomeViewModel's syncStatusFlow, its
 * `sync.SyncStatus`; InAppReviewEffect reads it by ordinal): the app's own review popup (0), Play's
 * in-app review (1), or nothing (2). Not in the tree; written from those callers.
 */
enum class ReviewPromptMode {
    POPUP,
    IN_APP_REVIEW,
    NONE,
}
