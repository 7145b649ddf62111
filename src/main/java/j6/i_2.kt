package j6

import app.datetime.TimeFormatter
import app.notifications.flow.EventBus
import app.sync.OccurrenceTable

/**
 * R8 name of the sync's occurrence source (the tree's app/recurring/RecurringOccurrenceSync, out:
 * see README), as the DI graph builds it (ServiceFactory case 9). The engine's [OccurrenceTable]
 * does its work over the task repository; the subtask-occurrence merger the graph passes (`j6.l_2`,
 * kind 1) waits for that source.
 */
typealias i_2 = OccurrenceTable

fun i_2(
    repository: EventBus,
    @Suppress("UNUSED_PARAMETER") clock: TimeFormatter,
    @Suppress("UNUSED_PARAMETER") subtasks: app.recurring.OccurrenceSyncAdapter,
): i_2 = OccurrenceTable(repository)
