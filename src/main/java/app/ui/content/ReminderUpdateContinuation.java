/*
 * State holder for a suspended EditorViewModel.updateReminders call, keeping the task and view
 * model across suspension.
 */
package app.ui.content;

import coroutines.ContinuationImpl;

public final class ReminderUpdateContinuation extends ContinuationImpl {
    public EditorTaskViewEntity task;
    public EditorViewModel viewModel;
    public final EditorViewModel owner;
    public int label;
    public Object result;

    public ReminderUpdateContinuation(EditorViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // updateReminders takes only the owner and this continuation; its locals come back from
        // the fields above.
        return EditorViewModel.updateReminders(this.owner, this);
    }
}
