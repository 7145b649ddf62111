/*
 * Suspend lambda that EventActionRunnable launches in mode 1 with its snackbar controller; running
 * it checks the resume value and passes that controller to h.a. create copies the controller into
 * a new instance, which invoke runs immediately.
 */
package app.ui.content;

import kotlinx.coroutines.CoroutineScope;
import app.media.ResultChecks;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import u0.h;
import kotlin.Unit;

public final class RefreshOnPauseEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final h controller;

    public RefreshOnPauseEffect(h controller, Continuation completion) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RefreshOnPauseEffect(this.controller, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        h.a(this.controller);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Only the controller carries over; the scope passed in is not kept by the new instance.
        RefreshOnPauseEffect effect = (RefreshOnPauseEffect) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }
}
