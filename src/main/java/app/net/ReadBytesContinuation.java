/*
 * Keeps NetIo.readBytes's buffer, channel, offset, remaining count, length and charset across
 * suspensions; resuming sets the label's sign bit and re-enters readBytes with null arguments, so
 * it must take its state from these fields.
 */
package app.net;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import io.ktor.utils.io.t_2;

import java.nio.charset.Charset;

public final class ReadBytesContinuation extends ContinuationImpl {

    public ReadBytesContinuation(Continuation continuation) {
        super(continuation);
    }

    public Object result;
    public int label;
    public Object value;
    public byte[] buffer;
    public t_2 channel;
    public int offset;
    public int remaining;
    public Long length;
    public Charset charset;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return NetIo.readBytes(null, null, null, null, null, this);
    }


}
