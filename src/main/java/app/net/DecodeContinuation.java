/*
 * Keeps NetIo.decode's parts, length, charset and two working values across suspensions; resuming
 * sets the label's sign bit and re-enters decode with null arguments, so decode must read its
 * state from here.
 */
package app.net;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.nio.charset.Charset;
import java.util.List;

public final class DecodeContinuation extends ContinuationImpl {

    public DecodeContinuation(Continuation continuation) {
        super(continuation);
    }

    public Object result;
    public int label;
    public List parts;
    public long length;
    public Object first;
    public Charset charset;
    public Object second;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return NetIo.decode(null, null, null, null, this);
    }


}
