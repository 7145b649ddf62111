package app.ui3;

import ai.planner.data.ApiFailure;
import app.errors.ApiFailureMapper;

import java.util.concurrent.CancellationException;

/**
 * Three-argument catch handler for the view model's flows; kind 0 only reports errors, kind 1 also
 * handles normal completion.
 */
public final class ErrorHandlerLambda extends a9.i_2 implements j9.o_2 {

    public Throwable error;

    public final int kind;

    public final AiPlannerViewModel viewModel;

    public ErrorHandlerLambda(AiPlannerViewModel aiPlannerViewModel, Y8.c_2 continuation, int i) {
        super(3, continuation);
        this.kind = i;
        this.viewModel = aiPlannerViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Ha.j_2 flowCollector = (Ha.j_2) obj;
        Throwable th = (Throwable) obj2;
        Y8.c_2 continuation = (Y8.c_2) obj3;
        switch (i) {
            case 0:
                // A fresh instance runs per call so the captured error is never shared between
                // invocations.
                ErrorHandlerLambda errorHandlerLambda = new ErrorHandlerLambda(this.viewModel, continuation, 0);
                errorHandlerLambda.error = th;
                U8.C_2 unit = U8.C_2.a;
                errorHandlerLambda.invokeSuspend(unit);
                return unit;
            default:
                ErrorHandlerLambda errorHandlerLambda2 = new ErrorHandlerLambda(this.viewModel, continuation, 1);
                errorHandlerLambda2.error = th;
                U8.C_2 unit2 = U8.C_2.a;
                errorHandlerLambda2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ApiFailure apiFailureC;
        U8.C_2 unit = U8.C_2.a;
        AiPlannerViewModel aiPlannerViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                Z8.a_2 suspended = Z8.a_2.COROUTINE_SUSPENDED;
                P4.a_2.M(obj);
                Throwable th = this.error;
                // Cancellation is not shown as an error, and the error state replaces the UI only
                // while it is still a PlannerState.
                if (!(th instanceof CancellationException) && (aiPlannerViewModel.mutableUiState.getValue() instanceof PlannerState)) {
                    if (th instanceof ApiFailure) {
                        apiFailureC = (ApiFailure) th;
                    } else {
                        int stable = ApiFailure.$stable;
                        apiFailureC = ApiFailureMapper.fromThrowable(th);
                    }
                    // Compare-and-set retry loop: the update repeats until no concurrent writer
                    // changed the state in between.
                    while (true) {
                        Ha.u0_2 stateFlow = aiPlannerViewModel.mutableUiState;
                        Object value = stateFlow.getValue();
                        ChatSource chatSource = (ChatSource) value;
                        if (stateFlow.i(value, new AiPlannerError(apiFailureC))) {
                            break;
                        }
                    }
                }
                return unit;
            default:
                Z8.a_2 suspended2 = Z8.a_2.COROUTINE_SUSPENDED;
                P4.a_2.M(obj);
                Throwable th2 = this.error;
                Ha.u0_2 stateFlow2 = (Ha.u0_2) aiPlannerViewModel.isProcessing.m;
                // When processing is no longer flagged the state is reset instead of updating the
                // UI.
                if (((Boolean) stateFlow2.getValue()).booleanValue()) {
                    Ha.u0_2 stateFlow3 = aiPlannerViewModel.mutableUiState;
                    // A null error means the flow finished normally, so the planner state and
                    // input state are updated with copies rather than an error.
                    if (th2 == null) {
                        while (true) {
                            Object value2 = stateFlow3.getValue();
                            ChatSource chatSource2 = (ChatSource) value2;
                            if (chatSource2 instanceof PlannerState) {
                                chatSource2 = PlannerState.copy$default((PlannerState) chatSource2, null, null, 62);
                            }
                            if (stateFlow3.i(value2, chatSource2)) {
                                break;
                            }
                        }
                        while (true) {
                            Ha.u0_2 stateFlow4 = aiPlannerViewModel.mutableDeepLinkState;
                            Object value3 = stateFlow4.getValue();
                            InputViewUiState inputViewUiState = (InputViewUiState) value3;
                            // The copy keeps the other fields; the mask selects which arguments
                            // are left at their current values.
                            if (stateFlow4.i(value3, InputViewUiState.copy$default(inputViewUiState, null, false, false, false, false, false, false, true, false, false, null, 1919))) {
                                break;
                            }
                        }
                    } else if (!(th2 instanceof CancellationException) && (stateFlow3.getValue() instanceof PlannerState)) {
                        // An ApiFailure is used as is; any other throwable is mapped first.
                        ApiFailure apiFailure = th2 instanceof ApiFailure ? (ApiFailure) th2 : null;
                        if (apiFailure == null) {
                            int stable2 = ApiFailure.$stable;
                            apiFailure = ApiFailureMapper.fromThrowable(th2);
                        }
                        while (true) {
                            Object value4 = stateFlow3.getValue();
                            ChatSource chatSource3 = (ChatSource) value4;
                            if (stateFlow3.i(value4, new AiPlannerError(apiFailure))) {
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
