package j6

/**
 * R8 name of the sync's recurring-task source, the tree's app/recurring/RecurringTaskRepository, as
 * the DI graph builds it (ServiceFactory case 9: the task repository, the clock, the subtask merger
 * `j6.l_2` kind 0, the alert mapper, the alert scheduler and the symbols resolver). The engine's
 * app.sync.SourceTable runs it.
 */
typealias e_2 = app.recurring.RecurringTaskRepository
