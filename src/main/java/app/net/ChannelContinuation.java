/*
 * Keeps the channel and request of RequestWriter.writeRequest across suspensions; resuming stores
 * the result, sets the label's sign bit to mark a resumption and calls writeRequest again with
 * this object.
 */
package app.net;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import io.ktor.utils.io.G_2;

public final class ChannelContinuation extends ContinuationImpl {

    public ChannelContinuation(Continuation continuation) {
        super(continuation);
    }

    public Object value;
    public int label;
    public G_2 channel;
    public k8.e_2 request;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        label |= Integer.MIN_VALUE;
        return RequestWriter.writeRequest(null, null, this);
    }

}
