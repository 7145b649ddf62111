/*
 * Suspension frame for OnboardingViewModel.processItems. Between resumptions it keeps the
 * iterator, the view model and the step label; on resume it stores the result and calls
 * processItems again with this same frame.
 */
package app.ui.screens;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {
    public final OnboardingViewModel owner;
    public Iterator iterator;
    public OnboardingViewModel viewModel;
    public Object result;
    public int label;

    public IteratorContinuation(OnboardingViewModel onboardingViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = onboardingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entering processItems, which marks this frame as
        // a resumption.
        this.label |= Integer.MIN_VALUE;
        return OnboardingViewModel.processItems(this.owner, this);
    }
}
