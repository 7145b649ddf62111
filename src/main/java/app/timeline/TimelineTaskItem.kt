package app.timeline

/**
 * The timeline's task row under the name the task widget's row content uses
 * (app/planner/TaskRowDetailContent): the tree's [TimedTask]; its `task` is in app/planner/TimelineTaskItemTask.kt.
 */
typealias TimelineTaskItem = TimedTask
