/*
 * Continuation for SyncService.sync. A resume saves the delivered value, sets the top bit of state
 * and calls sync again with itself. It returns the suspended marker unchanged and wraps a finished
 * value in a Result.
 */
package app.remote2;

import app.support.CoroutineSingletons;

import continuation.ContinuationImpl;
import results.Result;

public final class SyncContinuation extends ContinuationImpl {
    public SyncService service;
    public Object result;
    public int state;
    public final SyncService syncService;

    public SyncContinuation(SyncService syncService, ContinuationImpl continuation) {
        super(continuation);
        this.syncService = syncService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        Object sync = this.syncService.sync(null, this);
        return sync == CoroutineSingletons.COROUTINE_SUSPENDED ? sync : new Result(sync);
    }
}
