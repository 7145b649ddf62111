/*
 * Continuation for RefreshService.refresh. Resuming stores the value in result, sets the sign bit
 * of state and calls refresh once more with this object. A reply other than the suspended marker
 * is wrapped in a Result before being returned.
 */
package app.remote2;

import app.support.CoroutineSingletons;

import continuation.ContinuationImpl;
import results.Result;

public final class RefreshContinuation extends ContinuationImpl {
    public RefreshService service;
    public Object result;
    public int state;
    public final RefreshService refreshService;

    public RefreshContinuation(RefreshService refreshService, ContinuationImpl continuation) {
        super(continuation);
        this.refreshService = refreshService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        Object refresh = this.refreshService.refresh(null, this);
        return refresh == CoroutineSingletons.COROUTINE_SUSPENDED ? refresh : new Result(refresh);
    }
}
