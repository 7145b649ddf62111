/*
 * Suspension state for Codec.encode, keeping the encoder and text in use; resuming flags the
 * label's sign bit and calls encode again on that same encoder with this object.
 */
package app.net;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EncodeContinuation extends ContinuationImpl {

    public EncodeContinuation(Codec encoder, ContinuationImpl continuation) {
        super(continuation);
        this.encoder  = encoder;
    }

    public final Codec encoder;
    public String text;
    public Object value;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return encoder.encode(null, this);
    }


}
