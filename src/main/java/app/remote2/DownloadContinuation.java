/*
 * Continuation for TransferService.download. It records the value it was resumed with, sets the
 * sign bit of state and re-enters download. A suspended-marker reply is passed on unchanged, and
 * any other reply is wrapped in a Result.
 */
package app.remote2;

import app.support.CoroutineSingletons;

import continuation.ContinuationImpl;
import results.Result;

public final class DownloadContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final TransferService service;

    public DownloadContinuation(TransferService transferService, ContinuationImpl continuation) {
        super(continuation);
        this.service = transferService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        Object download = service.download(null, this);
        return download == CoroutineSingletons.COROUTINE_SUSPENDED ? download : new Result(download);
    }
}
