package app.timeline

import app.http.consumeTimelineArgs
import app.timeline.events.Analytics
import app.timeline.events.TimelineArgs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** The holder's events under the name the timeline's collector reads. */
val Analytics.dispatcher: Flow<TimelineArgs> get() = eventFlow

/**
 * Shows the task a notification or widget opened (TimelineFlowCollector calls it with each posted
 * [args] and each day [state]): the tree's [consumeTimelineArgs] does the work. A link already
 * consumed (taken out of the holder's replay) is passed as none, as the tree's holder of a
 * nullable link would.
 */
@Suppress("UNUSED_PARAMETER")
internal suspend fun TimelineViewModel.updateTimeline(scope: CoroutineScope, args: TimelineArgs, state: TimelineDayState) =
    consumeTimelineArgs(this)(args.takeIf { it in timelineNavigationEventHolder.events.replayCache }, state)
