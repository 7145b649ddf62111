package j6

import app.alerts.AlertRepository
import app.datetime.TimeFormatter
import app.notifications.alerts.AlertScheduler
import app.notifications.flow.EventBus
import app.sync.RecurringTable

/**
 * R8 name of the sync's recurring-task source (the tree's app/recurring/RecurringTaskRepository,
 * out: see README), as the DI graph builds it (ServiceFactory case 9). The engine's
 * [RecurringTable] does its work over the task repository, which also stands for the subtask
 * merger the graph passes (`j6.l_2`, kind 0).
 */
typealias e_2 = RecurringTable

fun e_2(
    repository: EventBus,
    @Suppress("UNUSED_PARAMETER") clock: TimeFormatter,
    @Suppress("UNUSED_PARAMETER") subtasks: EventBus,
    @Suppress("UNUSED_PARAMETER") alerts: AlertRepository,
    @Suppress("UNUSED_PARAMETER") scheduler: AlertScheduler,
    @Suppress("UNUSED_PARAMETER") symbols: F8.c_2,
): e_2 = RecurringTable(repository)
