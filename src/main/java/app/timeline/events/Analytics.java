/*
 * Publishes timeline arguments as events on a shared flow and logs each emit attempt.
 */
package app.timeline.events;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import android.util.Log;

public final class Analytics {
    public final SharedFlow<TimelineArgs> eventFlow;
    public final MutableSharedFlow<TimelineArgs> events;

    public Analytics() {
        // A replay of 1, one extra buffer slot and DROP_OLDEST mean tryEmit does not suspend and
        // succeeds. When the buffer is full the oldest event is dropped, and a late collector
        // still receives the latest one.
        MutableSharedFlow<TimelineArgs> flow = SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST);
        this.events = flow;
        this.eventFlow = FlowKt.asSharedFlow(flow);
    }

    public final void postTimelineArgs(String str, String str2) {
        Log.d("Test", "postTimelineArgs " + str + " " + str2 + " true | result: " + this.events.tryEmit(new TimelineArgs(str, str2)));
    }
}
