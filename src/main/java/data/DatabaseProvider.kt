package data

/** Invented name of the scheduled-notifications store (TaskNotificationReceiver), app.storage.DatabaseProvider. */
typealias DatabaseProvider = app.storage.DatabaseProvider
