package terms;

import app.dispatch.CoroutineScope;

import app.terms.TermsViewModel;

import consent.TermsType;

import continuation.ContinuationImpl2;

import core.Unit;

import coroutines.Continuation;

import functions.Function2;

import results.ResultChecks;

import app.support.CoroutineSingletons;

/**
 * A coroutine body with no suspension points: it sets the view model's pending terms and finishes
 * in one call.
 */
public final class AcceptTermsContinuation extends ContinuationImpl2 implements Function2 {
    public final TermsViewModel state;

    public AcceptTermsContinuation(TermsViewModel termsViewModel, Continuation continuation) {
        super(2, continuation);
        this.state = termsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AcceptTermsContinuation(this.state, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh continuation for each call and runs it at once, so instances are
        // never reused across calls.
        AcceptTermsContinuation acceptTermsContinuation = (AcceptTermsContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        acceptTermsContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any state is touched.
        ResultChecks.throwOnFailure(obj);
        TermsType termsType = TermsType.CloudTerms;
        // The pending value is a fixed key string, not taken from the terms type.
        this.state.pendingTerms.setValue("ai_terms");
        return Unit.INSTANCE;
    }
}
