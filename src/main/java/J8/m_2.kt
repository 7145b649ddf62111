package J8

/** R8 name of the task repository, app.notifications.flow.EventBus (AppComponent2.createDatabaseRepository). */
typealias m_2 = app.notifications.flow.EventBus
