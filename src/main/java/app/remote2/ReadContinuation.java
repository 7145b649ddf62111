/*
 * Continuation for SyncService.read. On resume it keeps the delivered value, flags state with its
 * top bit and calls read again. It returns the suspended marker directly and wraps any other value
 * in a Result.
 */
package app.remote2;

import app.support.CoroutineSingletons;

import continuation.ContinuationImpl;
import results.Result;

public final class ReadContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final SyncService syncService;

    public ReadContinuation(SyncService syncService, ContinuationImpl continuation) {
        super(continuation);
        this.syncService = syncService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        Object read = this.syncService.read(null, this);
        return read == CoroutineSingletons.COROUTINE_SUSPENDED ? read : new Result(read);
    }
}
