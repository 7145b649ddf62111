/*
 * Continuation that re-enters SettingsViewModel.load after a suspension, keeping the delivered
 * result and the label.
 */
package app.settings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final SettingsViewModel viewModel;

    public LoadContinuation(SettingsViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks label with its sign bit, then calls load again with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.load(this);
    }
}
