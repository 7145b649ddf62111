/*
 * Suspension state for Codec.parse, keeping the parser and text; resuming stores the value, flags
 * the label's sign bit and calls parse again on the same parser.
 */
package app.net;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParseContinuation extends ContinuationImpl {
    public final Codec parser;
    public String text;
    public Object value;
    public int label;

    public ParseContinuation(Codec parser, ContinuationImpl continuation) {
        super(continuation);
        this.parser = parser;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        label |= Integer.MIN_VALUE;
        return parser.parse(null, this);
    }
}
