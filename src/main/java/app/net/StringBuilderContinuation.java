/*
 * Keeps the charset and StringBuilder of TextDecoder.decodeInto across suspensions; resuming sets
 * the label's sign bit and re-enters decodeInto with null arguments, so it must take both from
 * these fields.
 */
package app.net;

import app.io.TextDecoder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.nio.charset.Charset;

public final class StringBuilderContinuation extends ContinuationImpl {

    public StringBuilderContinuation(Continuation continuation) {
        super(continuation);
    }

    public Object value;
    public int label;
    public Charset charset;
    public StringBuilder builder;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        label |= Integer.MIN_VALUE;
        return TextDecoder.decodeInto(null, null, null, this);
    }


}
