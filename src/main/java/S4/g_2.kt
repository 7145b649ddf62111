package S4

import app.notifications3.TaskDaoImpl
import app.storage.DatabaseProvider

/** R8 name of the scheduled-notifications store, app.storage.DatabaseProvider (kind 22 of the merged S4.g_2). */
typealias g_2 = DatabaseProvider

/** The graph's `S4.g_2(notificationDao, 22)` (AppComponent2.createNotificationsStore): the store over the DAO. */
fun g_2(dao: TaskDaoImpl, @Suppress("UNUSED_PARAMETER") kind: Int): DatabaseProvider = DatabaseProvider(dao)
