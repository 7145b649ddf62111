/*
 * Continuation for SyncService.poll. A resume saves the value, sets the sign bit of state and
 * re-enters poll with itself. It wraps a finished value in a Result and returns the suspended
 * marker unchanged.
 */
package app.remote2;

import app.support.CoroutineSingletons;

import continuation.ContinuationImpl;
import results.Result;

public final class PollContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final SyncService syncService;

    public PollContinuation(SyncService syncService, ContinuationImpl continuation) {
        super(continuation);
        this.syncService = syncService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        Object poll = syncService.poll(null, this);
        return poll == CoroutineSingletons.COROUTINE_SUSPENDED ? poll : new Result(poll);
    }
}
