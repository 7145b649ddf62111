package app.timeline.events;

import Ha.d0_2;
import Ha.i0_2;
import Ha.j0_2;

import android.util.Log;

public final class Analytics {
    public final d0_2 eventFlow;
    public final i0_2 events;

    public Analytics() {
        // With DROP_OLDEST, a full buffer discards its oldest event instead of turning away the
        // new one.
        i0_2 flow = j0_2.a(1, 1, Ga.a_2.DROP_OLDEST);
        this.events = flow;
        this.eventFlow = new d0_2(flow);
    }

    public final void postTimelineArgs(String str, String str2) {
        Log.d("Test", "postTimelineArgs " + str + " " + str2 + " true | result: " + this.events.g(new TimelineArgs(str, str2)));
    }
}
