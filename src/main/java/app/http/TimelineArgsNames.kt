package app.http

import app.timeline.OpenTaskDetails
import app.timeline.TimedTask
import app.timeline.TimelineItem
import app.timeline.TimelineTaskViewEntity
import app.timeline.TimelineUiState
import app.timeline.TimelineViewModel
import app.timeline.emit
import app.timeline.events.Analytics
import app.timeline.events.TimelineArgs
import org.joda.time.DateTime
import store.SelectedDayStore

/*
 * What the tree's consumeTimelineArgs (RequestBodyCharsetHandler.kt) reads of the timeline, under
 * its names, over the build's timeline of tasks: the link's day and task, the selected day, the
 * day's rows (its timed tasks) and its all-day tasks, and the holder's pending link.
 */

/** The link's day (yyyy-MM-dd). */
val TimelineArgs.date: String? get() = day

/** The linked task. */
val TimelineArgs.postId: String? get() = taskId

/** A link is consumed once its day is shown (the holder posts every link with `true`, as its log says). */
val TimelineArgs.consumeAfterShown: Boolean get() = true

/** The day the timeline shows. */
val TimelineViewModel.dateProvider: SelectedDayStore get() = selectedDayStore

fun SelectedDayStore.today(): DateTime = selectedDate()

fun TimelineViewModel.setSelectedDate(date: String) = selectDay(date)

fun TimelineViewModel.onAction(action: OpenTaskDetails) = emit(action)

/** The loaded day's rows by day. */
val TimelineUiState.Timeline.itemsByDate: Map<String, List<TimelineItem>> get() = mapOf(day to items)

/** The week's all-day tasks by day. */
val TimelineUiState.Timeline.postsByDate: Map<String, List<TimelineTaskViewEntity>> get() = timeline.allDayTasks

val TimedTask.post: TimelineTaskViewEntity get() = viewEntity

/** The holder's pending link: set to null, it is taken out of the holder's replay. */
class PendingTimelineArgs(private val holder: Analytics) {
    var value: TimelineArgs?
        get() = holder.events.replayCache.lastOrNull()
        set(args) {
            if (args == null) holder.events.resetReplayCache() else holder.events.tryEmit(args)
        }
}

class TimelineArgsHolder(holder: Analytics) {
    val args = PendingTimelineArgs(holder)
}

val TimelineViewModel.postTimelineArgs: TimelineArgsHolder get() = TimelineArgsHolder(timelineNavigationEventHolder)
