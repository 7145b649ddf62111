/*
 * State holder for a suspended EditorViewModel.removeSubtask call, keeping the task, subtask and
 * view model it needs after resuming.
 */
package app.ui.content;

import coroutines.ContinuationImpl;

public final class AlarmLoadContinuation extends ContinuationImpl {
    public EditorTaskViewEntity task;
    public EditorSubtaskViewEntity subtask;
    public EditorViewModel viewModel;
    public final EditorViewModel owner;
    public int label;
    public Object result;

    public AlarmLoadContinuation(EditorViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks label so removeSubtask, re-entered below, can tell a resumption from
        // a fresh call.
        this.label |= Integer.MIN_VALUE;
        return EditorViewModel.removeSubtask(this.owner, null, this);
    }
}
