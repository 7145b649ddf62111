/*
 * Resumes AuthManager.deleteAccount: it saves the value it was resumed with in result, sets the
 * sign bit of state, then returns whatever deleteAccount gives back without wrapping.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public AuthManager manager;
    public Object result;
    public int state;
    public final AuthManager authManager;

    public LoadContinuation(AuthManager authManager, ContinuationImpl continuation) {
        super(continuation);
        this.authManager = authManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return authManager.deleteAccount(this);
    }
}
