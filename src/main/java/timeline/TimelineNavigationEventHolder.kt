package timeline

/** The home view model's name for the timeline's navigation event holder, app.timeline.events.Analytics (graph provider 21). */
typealias TimelineNavigationEventHolder = app.timeline.events.Analytics

/** Posts the task a notification or widget opened, on its day, to the timeline. */
fun TimelineNavigationEventHolder.navigate(taskId: String?, day: String) = postTimelineArgs(taskId, day)
