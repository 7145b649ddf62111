/*
 * State holder for a suspended EditorViewModel.loadRecurrenceState call, with only the view model
 * saved besides label and result.
 */
package app.ui.content;

import coroutines.ContinuationImpl;

public final class RecurrenceStateContinuation extends ContinuationImpl {
    public EditorViewModel viewModel;
    public final EditorViewModel owner;
    public int label;
    public Object result;

    public RecurrenceStateContinuation(EditorViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks label as a resumption before loadRecurrenceState is re-entered.
        this.label |= Integer.MIN_VALUE;
        return EditorViewModel.loadRecurrenceState(this.owner, null, this);
    }
}
