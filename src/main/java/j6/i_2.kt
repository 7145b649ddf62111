package j6

/**
 * R8 name of the sync's occurrence source, the tree's app/recurring/RecurringOccurrenceSync, as the
 * DI graph builds it (ServiceFactory case 9: the task repository, the clock and the
 * subtask-occurrence merger `j6.l_2` kind 1). The engine's app.sync.OccurrenceTable runs it.
 */
typealias i_2 = app.recurring.RecurringOccurrenceSync
