package j6

import app.datetime.TimeFormatter
import app.notifications.flow.EventBus
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The graph's `j6.l_2(clock, repository, dispatcher, kind)` (ServiceFactory case 9): the tree's
 * app/recurring/OccurrenceSyncAdapter, which merges a recurring task's subtasks (kind 0) or an
 * occurrence's subtask states (kind 1) with the server's; out (see README). The engine's
 * RecurringTable and OccurrenceTable merge them through the task repository, which stands here.
 */
fun l_2(
    @Suppress("UNUSED_PARAMETER") clock: TimeFormatter,
    repository: EventBus,
    @Suppress("UNUSED_PARAMETER") dispatcher: CoroutineDispatcher,
    @Suppress("UNUSED_PARAMETER") kind: Int,
): EventBus = repository
