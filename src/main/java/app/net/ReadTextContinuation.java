/*
 * Keeps the request and channel of NetIo.readText across suspensions; resuming sets the label's
 * sign bit and re-enters readText with null arguments, so it must read both from these fields.
 */
package app.net;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import io.ktor.utils.io.t_2;

public final class ReadTextContinuation extends ContinuationImpl {

    public ReadTextContinuation(Continuation continuation) {
        super(continuation);
    }

    public Object result;
    public int label;
    public k8.e_2 request;
    public t_2 channel;

    @Override
    public final Object invokeSuspend(Object obj) {

        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        return NetIo.readText(null, null, null, null, null, this);
    }

}
