package G6

/**
 * The graph's `G6.F_2(preferences, 1)` (AppComponent2.createSyncRepository, the widget repository's
 * third argument): the tree's task view mapper, `app.flow.TaskViewMapper(preferences, mode)`, the one class
 * of that shape; the inbox widget's flow (NotificationFlowMapper mode 0) maps its tasks through it.
 */
typealias F_2 = app.flow.TaskViewMapper
