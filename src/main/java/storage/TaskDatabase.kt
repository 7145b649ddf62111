package storage

/** The task repository under the name the AI planner's function runner uses. */
typealias TaskDatabase = app.notifications.flow.EventBus
