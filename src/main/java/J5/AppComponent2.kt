package J5

/**
 * The application's widget entry point as the inbox widget casts it
 * (`EntryPoints.get(app, J8.AppEntryPoint) as J5.AppComponent2`, then `eventBus()`): the DI graph's
 * [J8.a_2] side. Its `eventBus()` (the graph's widget repository) stands beside the caller in
 * app/inbox/WidgetEntryPoint.kt; the graph's own `eventBus()` member gives the plain task repository
 * (app.notifications.flow.EventBus.Provider), so the two cannot share one interface.
 */
typealias AppComponent2 = J8.a_2
