/*
 * Suspension state for NetIo.skip holding only the resume value and label; resuming sets the
 * label's sign bit and re-enters skip with null arguments.
 */
package app.net;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SkipContinuation extends ContinuationImpl {

    public SkipContinuation(Continuation continuation) {
        super(continuation);
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return NetIo.skip(null, null, null, null, null, this);
    }


}
