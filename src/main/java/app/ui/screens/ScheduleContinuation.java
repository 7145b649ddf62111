/*
 * Suspension frame for OnboardingViewModel.loadSchedule. Between resumptions it keeps four
 * LocalTime values, the view model, a boolean flag and a Paywall. On resume it stores the result,
 * sets the sign bit of label and calls loadSchedule again with this same frame.
 */
package app.ui.screens;

import app.paywall3.Paywall;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.joda.time.LocalTime;

public final class ScheduleContinuation extends ContinuationImpl {
    public final OnboardingViewModel owner;
    public LocalTime firstTime;
    public LocalTime secondTime;
    public LocalTime thirdTime;
    public LocalTime fourthTime;
    public OnboardingViewModel viewModel;
    public boolean flag;
    public Paywall paywall;
    public int label;
    public Object result;

    public ScheduleContinuation(OnboardingViewModel onboardingViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = onboardingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as resumed, so loadSchedule gets the same frame back
        // together with its saved state.
        this.label |= Integer.MIN_VALUE;
        return OnboardingViewModel.loadSchedule(this.owner, this);
    }
}
