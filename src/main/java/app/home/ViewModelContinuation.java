/*
 * Resume frame for HomeViewModel.refreshTaskState: when resumed it records the delivered result,
 * sets the top bit of stateFlags and calls refreshTaskState again with the view model and itself.
 */
package app.home;

import app.billing.model.AppContainer;

import a9.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
    public HomeViewModel viewModelRef;
    public AppContainer flow;
    public Object result;
    public int stateFlags;
    public final HomeViewModel viewModel;

    public ViewModelContinuation(HomeViewModel homeViewModel, a9.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return HomeViewModel.refreshTaskState(this.viewModel, this);
    }
}
