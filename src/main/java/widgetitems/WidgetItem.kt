package widgetitems

/** The inbox widget's task row (app.ui.content.SwitchingLambda kind 5): the inbox's view entity. */
typealias WidgetItem = app.flow.InboxTaskViewEntity
