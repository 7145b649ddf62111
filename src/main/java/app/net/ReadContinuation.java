/*
 * Suspension state for Codec.read holding only the source codec, value and label; resuming flags
 * the label's sign bit and calls read again on that codec.
 */
package app.net;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
    public final Codec source;
    public Object value;
    public int label;

    public ReadContinuation(Codec source, ContinuationImpl continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        label |= Integer.MIN_VALUE;
        return source.read(this);
    }
}
