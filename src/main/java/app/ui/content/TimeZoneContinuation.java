/*
 * State holder for a suspended EditorViewModel.loadTimeZone call, keeping only the view model
 * besides label and result.
 */
package app.ui.content;

import coroutines.ContinuationImpl;

public final class TimeZoneContinuation extends ContinuationImpl {
    public EditorViewModel viewModel;
    public final EditorViewModel owner;
    public int label;
    public Object result;

    public TimeZoneContinuation(EditorViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label lets loadTimeZone tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return EditorViewModel.loadTimeZone(this.owner, this);
    }
}
