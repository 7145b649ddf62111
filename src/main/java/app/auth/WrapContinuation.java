/*
 * Continuation for AuthManager.getUserId. A resume stores the value, sets the top bit of state and
 * calls getUserId again with itself. It wraps a finished value in a Result and passes the
 * suspended marker back unchanged.
 */
package app.auth;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import results.Result;

public final class WrapContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final AuthManager authManager;

    public WrapContinuation(AuthManager authManager, ContinuationImpl continuation) {
        super(continuation);
        this.authManager = authManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        Object userId = authManager.getUserId(this);
        return userId == CoroutineSingletons.COROUTINE_SUSPENDED ? userId : new Result(userId);
    }
}
