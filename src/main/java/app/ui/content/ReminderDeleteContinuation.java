/*
 * State holder for a suspended EditorViewModel.deleteReminder call, keeping the task, view model
 * and an int position across suspension.
 */
package app.ui.content;

import coroutines.ContinuationImpl;

public final class ReminderDeleteContinuation extends ContinuationImpl {
    public EditorTaskViewEntity task;
    public EditorViewModel viewModel;
    public final EditorViewModel owner;
    public int position;
    public Object result;
    public int label;

    public ReminderDeleteContinuation(EditorViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label lets deleteReminder recognise it is resuming this object.
        this.label |= Integer.MIN_VALUE;
        return EditorViewModel.deleteReminder(this.owner, this);
    }
}
