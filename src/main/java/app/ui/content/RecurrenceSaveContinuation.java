/*
 * State holder for a suspended EditorViewModel.saveRecurrence call, keeping two strings and the
 * view model across suspension.
 */
package app.ui.content;

import coroutines.ContinuationImpl;

public final class RecurrenceSaveContinuation extends ContinuationImpl {
    public String primaryText;
    public String secondaryText;
    public EditorViewModel viewModel;
    public final EditorViewModel owner;
    public int label;
    public Object result;

    public RecurrenceSaveContinuation(EditorViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Resuming re-enters saveRecurrence with this object, whose label decides where it
        // continues.
        return EditorViewModel.saveRecurrence(this.owner, null, null, this);
    }
}
