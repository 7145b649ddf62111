package app.timeline.events

/**
 * A task to show on the timeline (the event [Analytics.postTimelineArgs] posts): the task's id
 * (null when the link named none) and its day (yyyy-MM-dd). Written from its callers.
 */
data class TimelineArgs(val taskId: String?, val day: String?)
