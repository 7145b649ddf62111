/*
 * Continuation for AuthManager.verifyLoginCode. On resume it stores the delivered value, sets the
 * top bit of state and calls verifyLoginCode again with itself. A finished value is wrapped in a
 * Result, while the suspended marker is passed back unchanged so the resume stops there.
 */
package app.auth;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import results.Result;

public final class ExchangeContinuation extends ContinuationImpl {
    public AuthManager manager;
    public String email;
    public String loginCode;
    public Object result;
    public int state;
    public final AuthManager authManager;

    public ExchangeContinuation(AuthManager authManager, ContinuationImpl continuation) {
        super(continuation);
        this.authManager = authManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        Object verifyLoginCode = authManager.verifyLoginCode(null, null, this);
        return verifyLoginCode == CoroutineSingletons.COROUTINE_SUSPENDED ? verifyLoginCode : new Result(verifyLoginCode);
    }
}
