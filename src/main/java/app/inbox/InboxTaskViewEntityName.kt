package app.inbox

/** The inbox's task row, under the name app.ui.content's lambdas use (the build holds app.flow's). */
typealias InboxTaskViewEntity = app.flow.InboxTaskViewEntity
