/*
 * Continuation for AuthManager.signIn. Resuming saves the value into result, turns on the top bit
 * of state and calls signIn once more with this object. A suspended-marker reply is returned as
 * is, and any other reply is boxed in a Result.
 */
package app.auth;

import java.io.Serializable;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import results.Result;

public final class ResultContinuation extends ContinuationImpl {
    public AuthManager manager;
    public Object result;
    public int state;
    public final AuthManager authManager;

    public ResultContinuation(AuthManager authManager, ContinuationImpl continuation) {
        super(continuation);
        this.authManager = authManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        Object signIn = authManager.signIn(null, this);
        return signIn == CoroutineSingletons.COROUTINE_SUSPENDED ? signIn : new Result(signIn);
    }
}
