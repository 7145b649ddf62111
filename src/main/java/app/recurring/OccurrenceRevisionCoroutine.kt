package app.recurring

/** The occurrence merger's (OccurrenceSyncAdapter kind 1) update of a stored subtask state: the tree's LowerCaseContinuation. */
typealias OccurrenceRevisionCoroutine = LowerCaseContinuation
