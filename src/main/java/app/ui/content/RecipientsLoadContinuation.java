/*
 * State holder for a suspended EditorViewModel.loadRecipients call, keeping the element, task,
 * iterator and view model it needs after resuming.
 */
package app.ui.content;

import coroutines.ContinuationImpl;
import java.util.Iterator;
import planner.task.Task;

public final class RecipientsLoadContinuation extends ContinuationImpl {
    public Object element;
    public Task task;
    public Iterator iterator;
    public EditorViewModel viewModel;
    public final EditorViewModel owner;
    public int label;
    public Object result;

    public RecipientsLoadContinuation(EditorViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks a resumption; loadRecipients takes only the owner and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return EditorViewModel.loadRecipients(this.owner, this);
    }
}
