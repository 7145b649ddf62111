/*
 * State holder for a suspended EditorViewModel.updateTask call, keeping the view model, task and
 * query string across suspension.
 */
package app.ui.content;

import coroutines.ContinuationImpl;
import planner.task.Task;

public final class LocationSearchContinuation extends ContinuationImpl {
    public EditorViewModel viewModel;
    public Task task;
    public String query;
    public final EditorViewModel owner;
    public int label;
    public Object result;

    public LocationSearchContinuation(EditorViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label lets updateTask tell this resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateTask(null, null, this);
    }
}
