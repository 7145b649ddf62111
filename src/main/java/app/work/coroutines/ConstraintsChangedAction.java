/*
 * Two-argument suspend lambda built around one o_2 value: create makes a fresh copy bound to the
 * given continuation, and invoke runs it at once. The body builds the text "Constraints changed
 * for " plus that value and hands it, together with ConstraintsChecker.TAG, to v_2.d().a. It never
 * suspends, and it returns Unit unless the incoming result is a failure, which is rethrown.
 */
package app.work.coroutines;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import p3.v_2;

import y3.o_2;

public final class ConstraintsChangedAction extends SuspendLambda implements Function2 {
    public final o_2 constraints;

    public ConstraintsChangedAction(o_2 pageRecord, Continuation continuationImpl) {
        super(2, continuationImpl);
        this.constraints = pageRecord;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConstraintsChangedAction(this.constraints, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a u3.c_2 or the cast throws ClassCastException; create then
        // ignores it.
        ConstraintsChangedAction constraintsChangedAction = (ConstraintsChangedAction) create((u3.c_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        constraintsChangedAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = ConstraintsChecker.TAG;
        v_2.d().a(str, "Constraints changed for " + this.constraints);
        return Unit.INSTANCE;
    }
}
