/*
 * Suspend lambda that EventActionRunnable launches in its mode 0 premium branch with its snackbar
 * controller; running it checks the resume value and passes that controller to h.a. invoke runs a
 * fresh copy made by create.
 */
package app.ui.content;

import kotlinx.coroutines.CoroutineScope;
import app.media.ResultChecks;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import u0.h;
import kotlin.Unit;

public final class RefreshOnResumeEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final h controller;

    public RefreshOnResumeEffect(h controller, Continuation completion) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RefreshOnResumeEffect(this.controller, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        h.a(this.controller);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create ignores the scope, so each invoke starts a new instance tied to the given
        // completion.
        RefreshOnResumeEffect effect = (RefreshOnResumeEffect) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }
}
