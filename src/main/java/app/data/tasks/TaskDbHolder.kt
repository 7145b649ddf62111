package app.data.tasks

/** TaskEventsLoader's name of the events table's DAO. */
typealias TaskDbHolder = EventDaoImpl
