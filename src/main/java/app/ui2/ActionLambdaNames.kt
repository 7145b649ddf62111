package app.ui2

import app.flow.InboxTaskViewEntity

/** What the inbox sheet's Copy hands the editor (ActionLambda kind 1): the task's id, which the editor copies. */
val InboxTaskViewEntity.representation: String get() = id
