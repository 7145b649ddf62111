/*
 * Resumes SyncService.merge: it stores the delivered value, sets the top bit of state and calls
 * merge again with itself. A finished value is boxed in a Result, and the suspended marker is
 * returned as is.
 */
package app.remote2;

import app.support.CoroutineSingletons;

import continuation.ContinuationImpl;
import results.Result;

public final class MergeContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final SyncService syncService;

    public MergeContinuation(SyncService syncService, ContinuationImpl continuation) {
        super(continuation);
        this.syncService = syncService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        Object merge = syncService.merge(null, null, null, null, this);
        return merge == CoroutineSingletons.COROUTINE_SUSPENDED ? merge : new Result(merge);
    }
}
