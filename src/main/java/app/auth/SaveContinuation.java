/*
 * On resume it keeps the delivered value, sets the sign bit of state and re-enters
 * AuthManager.verifyToken with itself, handing back its return value directly.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public AuthManager manager;
    public Object result;
    public int state;
    public final AuthManager authManager;

    public SaveContinuation(AuthManager authManager, ContinuationImpl continuation) {
        super(continuation);
        this.authManager = authManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return authManager.verifyToken(null, this);
    }
}
