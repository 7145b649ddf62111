/*
 * Resuming stores the delivered value in result, sets the top bit of state and calls
 * AuthManager.signOut again with itself, returning that call's value unwrapped.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public AuthManager manager;
    public Object result;
    public int state;
    public final AuthManager authManager;

    public FetchContinuation(AuthManager authManager, ContinuationImpl continuation) {
        super(continuation);
        this.authManager = authManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return authManager.signOut(this);
    }
}
