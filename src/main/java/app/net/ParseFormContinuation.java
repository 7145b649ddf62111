/*
 * Keeps NetIo.parseForm's parts list and four working values across suspensions; resuming sets the
 * label's sign bit and re-enters parseForm with null arguments, so it must read its state from
 * these fields.
 */
package app.net;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class ParseFormContinuation extends ContinuationImpl {

    public ParseFormContinuation(Continuation continuation) {
        super(continuation);
    }

    public Object result;
    public int label;
    public Object first;
    public Object second;
    public List parts;
    public Object third;
    public Object fourth;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return NetIo.parseForm(null, null, null, null, null, null, null, this);
    }


}
