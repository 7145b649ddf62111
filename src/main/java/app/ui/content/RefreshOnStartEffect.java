package app.ui.content;

import app.dispatch.CoroutineScope;
import app.media.ResultChecks;
import continuations.Continuation;
import coroutines.SuspendLambda;
import functions.Function2;
import snackbar.SnackbarController;
import stdlib.Unit;

/**
 * Coroutine body that fires a snackbar trigger once when launched; it never suspends, so it
 * completes on the first resume.
 */
public final class RefreshOnStartEffect extends SuspendLambda implements Function2 {
    public final SnackbarController controller;

    public RefreshOnStartEffect(SnackbarController controller, Continuation completion) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RefreshOnStartEffect(this.controller, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result from the resumed continuation is rethrown here before the trigger runs.
        ResultChecks.throwOnFailure(result);
        SnackbarController.trigger(this.controller);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance bound to the given completion so each launch gets its own state,
        // then runs it straight through.
        RefreshOnStartEffect effect = (RefreshOnStartEffect) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }
}
