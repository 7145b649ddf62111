package j6

import app.alerts.AlertRepository
import app.datetime.TimeFormatter
import app.notifications.alerts.AlertScheduler
import app.notifications.flow.EventBus
import app.sync.TaskTable

/**
 * R8 name of the sync's task source (the tree's app/recurring/TaskDataSource, out: see README), as
 * the DI graph builds it (ServiceFactory case 9) and hands it to SyncManager. The engine's
 * [TaskTable] does its work over the task repository; the subtask and event stores the graph
 * passes (`W7.c_2`, `y3.d_2`) are that repository here.
 */
typealias t_2 = TaskTable

fun t_2(
    repository: EventBus,
    @Suppress("UNUSED_PARAMETER") clock: TimeFormatter,
    @Suppress("UNUSED_PARAMETER") subtasks: EventBus,
    @Suppress("UNUSED_PARAMETER") alerts: AlertRepository,
    @Suppress("UNUSED_PARAMETER") events: EventBus,
    @Suppress("UNUSED_PARAMETER") symbols: F8.c_2,
    @Suppress("UNUSED_PARAMETER") scheduler: AlertScheduler,
): t_2 = TaskTable(repository)
