/*
 * Coroutine body that sets the view model's pending terms value to "ai_terms" and completes at
 * once without suspending.
 */
package terms;

import kotlinx.coroutines.CoroutineScope;

import app.terms.TermsViewModel;


import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AcceptTermsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TermsViewModel state;

    public AcceptTermsContinuation(TermsViewModel termsViewModel, Continuation continuation) {
        super(2, continuation);
        this.state = termsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Makes a new instance bound to the same view model and the given continuation; the scope
        // argument is not used.
        return new AcceptTermsContinuation(this.state, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body directly on a fresh instance with Unit as the resume value and returns
        // Unit, ignoring whether the body would suspend.
        AcceptTermsContinuation acceptTermsContinuation = (AcceptTermsContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        acceptTermsContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resume value before the state is touched.
        ResultKt.throwOnFailure(obj);
        this.state.getPendingTerms().setValue("ai_terms");
        return Unit.INSTANCE;
    }
}
