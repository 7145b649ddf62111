package j6

import app.recurring.TaskDataSource

/**
 * R8 name of the sync's task source, the tree's app/recurring/TaskDataSource, as the DI graph
 * builds it (ServiceFactory case 9: the task repository, clock, subtask merger `W7.c_2`, alert
 * mapper `c7.b_2`, event store `y3.d_2`, symbol resolver `F8.c_2`, alert scheduler) and hands it to
 * SyncManager, whose engine runs it as its TaskTable.
 */
typealias t_2 = TaskDataSource
