/*
 * Suspend lambda with no suspension point: it checks the resume value with
 * ResultChecks.throwOnFailure and then passes the stored controller to h.a. create makes a fresh
 * copy holding that controller, and invoke runs it at once.
 */
package app.ui.content;

import kotlinx.coroutines.CoroutineScope;
import app.media.ResultChecks;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import u0.h;
import kotlin.Unit;

public final class RefreshOnStartEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final h controller;

    public RefreshOnStartEffect(h controller, Continuation completion) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RefreshOnStartEffect(this.controller, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        h.a(this.controller);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        RefreshOnStartEffect effect = (RefreshOnStartEffect) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // Unit goes in as the resume value and Unit comes back, whatever invokeSuspend returns.
        effect.invokeSuspend(unit);
        return unit;
    }
}
