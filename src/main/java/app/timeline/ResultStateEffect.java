/*
 * Mirrors the current value of a result state into two boolean states. Success and Failure set the
 * success flag to true and false, Cancelled and Dismissed set the error flag to true and false,
 * and Idle leaves both alone. The body reads the state once and has no suspension points, so
 * invoke finishes the update before returning Unit.
 */
package app.timeline;

import androidx.compose.runtime.MutableState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResultStateEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ MutableState $errorFlag;
    public final /* synthetic */ MutableState $resultState;
    public final /* synthetic */ MutableState $successFlag;

    public ResultStateEffect(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.$successFlag = mutableState;
        this.$errorFlag = mutableState2;
        this.$resultState = mutableState3;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState mutableState = this.$resultState;
        // Passes the captured states back in constructor order (success, error, result), so the
        // new instance works on the same three states.
        return new ResultStateEffect(this.$successFlag, this.$errorFlag, mutableState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ResultStateEffect resultStateEffect = (ResultStateEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resultStateEffect.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The cast requires the state to hold an AiMessageType or null; any other type throws
        // ClassCastException.
        AiMessageType value = (AiMessageType) this.$resultState.getValue();
        boolean z = value instanceof Success;
        MutableState mutableState = this.$successFlag;
        if (z) {
            mutableState.setValue(Boolean.TRUE);
        } else if (value instanceof Failure) {
            mutableState.setValue(Boolean.FALSE);
        } else {
            boolean z2 = value instanceof Cancelled;
            MutableState mutableState2 = this.$errorFlag;
            if (z2) {
                mutableState2.setValue(Boolean.TRUE);
            } else if (value instanceof Dismissed) {
                mutableState2.setValue(Boolean.FALSE);
            } else if (!(value instanceof Idle)) {
                throw new NoWhenBranchMatchedException();
            }
        }
        return Unit.INSTANCE;
    }
}
