/*
 * State holder for a suspended EditorViewModel.createTaskFromText call, keeping only the view
 * model besides its label and result.
 */
package app.ui.content;

import coroutines.ContinuationImpl;

public final class EventLoadContinuation extends ContinuationImpl {
    public EditorViewModel viewModel;
    public final EditorViewModel owner;
    public int label;
    public Object result;

    public EventLoadContinuation(EditorViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // createTaskFromText is called on owner with this object as its last argument.
        return this.owner.createTaskFromText(null, null, null, this);
    }
}
