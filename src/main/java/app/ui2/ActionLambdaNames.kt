package app.ui2

import app.flow.InboxTaskViewEntity
import app.timeline.TimelineTaskViewEntity

/** What the inbox sheet's Copy hands the editor (ActionLambda kind 1): the task's id, which the editor copies. */
val InboxTaskViewEntity.representation: String get() = id

/** The same for the timeline sheet's Copy (ActionLambda kind 2): the task's id. */
val TimelineTaskViewEntity.state: String get() = id
