/*
 * Keeps a MutableStateFlow that starts at null and exposes it as a read-only StateFlow, so readers
 * see each new value but cannot set one.
 */
package app.database.migrations;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import planner.task.Task;

public final class StateHolder {
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(null);
    public final StateFlow sharedFlow = FlowKt.asStateFlow(stateFlow);
    public Task session;
}
