/*
 * Continuation for TransferService.upload. On resume it records the value, sets the sign bit of
 * state and re-enters upload with itself. A suspended-marker reply passes through unchanged, and
 * any other reply is boxed in a Result.
 */
package app.remote2;

import app.support.CoroutineSingletons;

import continuation.ContinuationImpl;
import results.Result;

public final class UploadContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final TransferService service;

    public UploadContinuation(TransferService transferService, ContinuationImpl continuation) {
        super(continuation);
        this.service = transferService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        Object upload = service.upload(null, null, null, null, this);
        return upload == CoroutineSingletons.COROUTINE_SUSPENDED ? upload : new Result(upload);
    }
}
