package J8

/** The task repository under the name the inbox widget (app.inbox.AppStartupInitializer) casts the widget repository's delegate to. */
typealias EventBus = app.notifications.flow.EventBus
