package app.planner

import app.timeline.TimedTask
import app.timeline.TimelineTaskViewEntity

/** `dayPlan.task` (TaskRowDetailContent): the row's task, [TimedTask.viewEntity]. */
internal val TimedTask.task: TimelineTaskViewEntity
    get() = viewEntity
