package j6

/**
 * The graph's `j6.l_2(clock, repository, dispatcher, kind)` (ServiceFactory case 9): the tree's
 * app/recurring/OccurrenceSyncAdapter, which merges a recurring task's subtasks (kind 0) or an
 * occurrence's subtask states (kind 1) with the server's.
 */
typealias l_2 = app.recurring.OccurrenceSyncAdapter
