package display

/**
 * The timeline's layout under the name app.ui.compose.ComposeContentLambda kind 13 reads it by (a week's day
 * cells show their indicator for `Full`, as the week row app/flow2/TimelineWeekRow shows its details only then).
 */
typealias DisplayMode = planner.task.TimelineLayout
