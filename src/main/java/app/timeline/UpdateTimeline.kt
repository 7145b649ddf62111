package app.timeline

import app.timeline.events.Analytics
import app.timeline.events.TimelineArgs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** The holder's events under the name the timeline's collector reads. */
val Analytics.dispatcher: Flow<TimelineArgs> get() = eventFlow

/**
 * Shows the task a notification or widget opened (TimelineFlowCollector calls it with each posted
 * [args] and each day [state]): first its day is selected; once the timeline shows that day, the
 * task's sheet opens and the event is consumed (taken out of the holder's replay), found or not.
 * Written from its caller and the holder.
 */
@Suppress("UNUSED_PARAMETER")
internal fun TimelineViewModel.updateTimeline(scope: CoroutineScope, args: TimelineArgs, state: TimelineDayState) {
    val events = timelineNavigationEventHolder.events
    if (state !is TimelineDay || args !in events.replayCache) return
    val day = args.day ?: return
    if (state.day != day) {
        selectDay(day)
        return
    }
    state.items.filterIsInstance<TimedTask>().firstOrNull { it.viewEntity.taskId == args.taskId }?.let { showTaskSheet(it.viewEntity) }
    events.resetReplayCache()
}
