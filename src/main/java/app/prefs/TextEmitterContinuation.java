/*
 * Holds suspension state for PreferenceFlowMapper2.emit. On resumption it stores the incoming
 * value in flow and calls emit again, passing null and itself.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TextEmitterContinuation extends ContinuationImpl {
    public Object flow;
    public int result;
    public final PreferenceFlowMapper2 label;

    public TextEmitterContinuation(final PreferenceFlowMapper2 label, final Continuation continuation) {
        super(continuation);
        this.label = label;
    }

    @Override
    public final Object invokeSuspend(final Object flow) {
        this.flow = flow;
        // Sets the top bit, so a result of 1 becomes 0x80000001.
        this.result |= Integer.MIN_VALUE;
        return this.label.emit(null, this);
    }
}
