/*
 * Coroutine body that reads a TermsStatus from a Compose State once: ordinal 0 calls onAccept and
 * then resets the view model, ordinals 1 and 2 do nothing, and any other ordinal throws
 * NoWhenBranchMatchedException. It completes without suspending.
 */
package terms;

import kotlinx.coroutines.CoroutineScope;
import kotlin.NoWhenBranchMatchedException;

import app.terms.TermsStatus;
import app.terms.TermsViewModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TermsStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 onAccept;
    public final TermsViewModel content;
    public final State stateFlow;

    public TermsStateContinuation(Function0 function0, TermsViewModel termsViewModel, State mutableState, Continuation continuation) {
        super(2, continuation);
        this.onAccept = function0;
        this.content = termsViewModel;
        this.stateFlow = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call makes a fresh instance holding the same callback, view model and state, tied
        // to the given continuation.
        return new TermsStateContinuation(this.onAccept, this.content, this.stateFlow, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once on the new instance with Unit as the resume value and returns
        // Unit.
        TermsStateContinuation termsStateContinuation = (TermsStateContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        termsStateContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Dispatch goes by declaration position, so reordering the TermsStatus constants changes
        // which status triggers onAccept.
        int ordinal = ((TermsStatus) this.stateFlow.getValue()).ordinal();
        if (ordinal == 0) {
            // The callback runs before resetState, and a throw from it skips the reset.
            this.onAccept.invoke();
            this.content.resetState();
        } else if (ordinal != 1 && ordinal != 2) {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
