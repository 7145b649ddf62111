/*
 * Handles the end of an AI planner flow by writing into AiPlannerViewModel's state flows. invoke
 * takes a collector, a Throwable and a continuation, builds a fresh instance of the same kind that
 * holds the throwable, and runs invokeSuspend at once; invokeSuspend finishes without suspending.
 * Kind 0 turns a failure into an AiPlannerError screen. Kind 1 also handles the case with no error
 * while processing, where it clears loading and collapses the input; when the view model is not
 * processing, kind 1 resets it instead.
 */
package app.ui3;

import ai.planner.data.ApiFailure;
import app.errors.ApiFailureMapper;

import java.util.concurrent.CancellationException;

public final class ErrorHandlerLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {

    /**
     * invoke sets this on the fresh copy just before invokeSuspend reads it; in kind 1, null means
     * the flow ended without an error.
     */
    public Throwable error;

    /**
     * 0 selects the error-only branch, and any other value selects the completion branch, in both
     * invoke and invokeSuspend.
     */
    public final int kind;

    public final AiPlannerViewModel viewModel;

    public ErrorHandlerLambda(AiPlannerViewModel aiPlannerViewModel, kotlin.coroutines.Continuation continuation, int i) {
        super(3, continuation);
        this.kind = i;
        this.viewModel = aiPlannerViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        kotlinx.coroutines.flow.FlowCollector flowCollector = (kotlinx.coroutines.flow.FlowCollector) obj;
        Throwable th = (Throwable) obj2;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
        switch (i) {
            case 0:
                ErrorHandlerLambda errorHandlerLambda = new ErrorHandlerLambda(this.viewModel, continuation, 0);
                errorHandlerLambda.error = th;
                kotlin.Unit unit = U8.C_2.a;
                errorHandlerLambda.invokeSuspend(unit);
                return unit;
            default:
                ErrorHandlerLambda errorHandlerLambda2 = new ErrorHandlerLambda(this.viewModel, continuation, 1);
                errorHandlerLambda2.error = th;
                kotlin.Unit unit2 = U8.C_2.a;
                errorHandlerLambda2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ApiFailure apiFailureC;
        kotlin.Unit unit = U8.C_2.a;
        AiPlannerViewModel aiPlannerViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
                P4.a_2.M(obj);
                Throwable th = this.error;
                // A cancellation is ignored, and the error screen replaces only a Data state; if
                // the state is already an AiPlannerError or any other non-Data value, nothing
                // changes.
                if (!(th instanceof CancellationException) && (aiPlannerViewModel.mutableUiState.getValue() instanceof Data)) {
                    // An ApiFailure is kept as it is; any other throwable is converted through
                    // ApiFailureMapper.fromThrowable.
                    if (th instanceof ApiFailure) {
                        apiFailureC = (ApiFailure) th;
                    } else {
                        int stable = ApiFailure.$stable;
                        apiFailureC = ApiFailureMapper.fromThrowable(th);
                    }
                    // Retries compareAndSet until it succeeds, so a concurrent writer is not lost
                    // mid-update; the new value never depends on the value read, so every pass
                    // writes the same AiPlannerError.
                    while (true) {
                        kotlinx.coroutines.flow.MutableStateFlow stateFlow = aiPlannerViewModel.mutableUiState;
                        Object value = stateFlow.getValue();
                        ChatSource chatSource = (ChatSource) value;
                        if (stateFlow.compareAndSet(value, new AiPlannerError(apiFailureC))) {
                            break;
                        }
                    }
                }
                return unit;
            default:
                Object suspended2 = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
                P4.a_2.M(obj);
                Throwable th2 = this.error;
                kotlinx.coroutines.flow.MutableStateFlow stateFlow2 = (kotlinx.coroutines.flow.MutableStateFlow) aiPlannerViewModel.isProcessing.m;
                // Completion is handled only while the processing flag held in isProcessing is
                // true; otherwise resetState runs, whatever the throwable is.
                if (((Boolean) stateFlow2.getValue()).booleanValue()) {
                    kotlinx.coroutines.flow.MutableStateFlow stateFlow3 = aiPlannerViewModel.mutableUiState;
                    // A null throwable means a normal finish: a Data state gets copyNotLoading and
                    // any other state is written back unchanged, then the input state in
                    // mutableDeepLinkState is collapsed.
                    if (th2 == null) {
                        while (true) {
                            Object value2 = stateFlow3.getValue();
                            ChatSource chatSource2 = (ChatSource) value2;
                            if (chatSource2 instanceof Data) {
                                chatSource2 = PlannerStateCopies.copyNotLoading((Data) chatSource2);
                            }
                            if (stateFlow3.compareAndSet(value2, chatSource2)) {
                                break;
                            }
                        }
                        while (true) {
                            kotlinx.coroutines.flow.MutableStateFlow stateFlow4 = aiPlannerViewModel.mutableDeepLinkState;
                            Object value3 = stateFlow4.getValue();
                            InputViewUiState inputViewUiState = (InputViewUiState) value3;
                            if (stateFlow4.compareAndSet(value3, PlannerStateCopies.copyCollapsed(inputViewUiState))) {
                                break;
                            }
                        }
                    } else if (!(th2 instanceof CancellationException) && (stateFlow3.getValue() instanceof Data)) {
                        ApiFailure apiFailure = th2 instanceof ApiFailure ? (ApiFailure) th2 : null;
                        if (apiFailure == null) {
                            int stable2 = ApiFailure.$stable;
                            apiFailure = ApiFailureMapper.fromThrowable(th2);
                        }
                        while (true) {
                            Object value4 = stateFlow3.getValue();
                            ChatSource chatSource3 = (ChatSource) value4;
                            if (stateFlow3.compareAndSet(value4, new AiPlannerError(apiFailure))) {
                                break;
                            }
                        }
                    }
                } else {
                    aiPlannerViewModel.resetState();
                }
                return unit;
        }
    }
}
