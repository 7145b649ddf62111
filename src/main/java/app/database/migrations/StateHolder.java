package app.database.migrations;

import Ha.e0_2;
import Ha.j0_2;
import Ha.u0_2;
import planner.task.Task;

public final class StateHolder {
    /**
     * Starts with null, so collectors see null until a value is set.
     */
    public final u0_2 stateFlow = j0_2.c(null);
    /**
     * Gives a read-only view over the same state flow.
     */
    public final e0_2 sharedFlow = new e0_2(stateFlow);
    public Task session;
}
