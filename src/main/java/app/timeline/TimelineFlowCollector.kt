package app.timeline

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart

// Combines both sources, waits briefly before the first collection and drops the results
internal suspend fun TimelineViewModel.collectTimelineFlow(scope: CoroutineScope) {
    // Runs again whenever either source emits, always with the latest value of both.
    combine(this.timelineNavigationEventHolder.dispatcher, this.timelineState) { first, second ->
        updateTimeline(scope, first, second)
    }
        .onStart {
            // Waits the fixed delay once, before the first combined value is handled.
            delayedTimelineAction()
        }
        .collect()
}
