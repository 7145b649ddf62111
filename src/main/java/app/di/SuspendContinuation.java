/*
 * Continuation for PrivacyViewModel.load: on resume it stores the result, sets the top bit of
 * label and calls load on the same view model with itself.
 */
package app.di;

import continuations.Continuation;

public final class SuspendContinuation extends coroutines.ContinuationImpl {

    public final PrivacyViewModel viewModel;

    public Object result;

    public int label;

    public PrivacyViewModel savedViewModel;

    public SuspendContinuation(PrivacyViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.load(this);
    }
}
