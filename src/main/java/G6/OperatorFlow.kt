package G6

/**
 * The R8 flow group `G6.OperatorFlow` as the inbox widget builds it (app.inbox.AppStartupInitializer:
 * `OperatorFlow(5, repository.events(), widgetRepository)`): the tree's `app.flow.OperatorFlow`, whose kinds
 * 5-7 are in (app/flow/OperatorFlowNotificationKinds.kt); kind 5 maps the tasks through the tree's
 * NotificationFlowMapper mode 0.
 */
typealias OperatorFlow = app.flow.OperatorFlow
