/*
 * State holder for a suspended EditorViewModel.syncReminders call, keeping the task and view model
 * it needs after resuming.
 */
package app.ui.content;

import coroutines.ContinuationImpl;

public final class ReminderSyncContinuation extends ContinuationImpl {
    public EditorTaskViewEntity task;
    public EditorViewModel viewModel;
    public final EditorViewModel owner;
    public int label;
    public Object result;

    public ReminderSyncContinuation(EditorViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks label as a resumption before syncReminders is re-entered.
        this.label |= Integer.MIN_VALUE;
        return EditorViewModel.syncReminders(this.owner, this);
    }
}
