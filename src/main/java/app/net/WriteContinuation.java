/*
 * Keeps the channel and ClientSettings of NetIo.write across suspensions; resuming sets the
 * label's sign bit and re-enters write with null arguments, so it must take both from these
 * fields.
 */
package app.net;

import app.client.ClientSettings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import io.ktor.utils.io.t_2;

public final class WriteContinuation extends ContinuationImpl {

    public WriteContinuation(Continuation continuation) {
        super(continuation);
    }

    public Object result;
    public int label;
    public t_2 channel;
    public ClientSettings settings;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return NetIo.write(null, null, null, null, null, this);
    }

}
