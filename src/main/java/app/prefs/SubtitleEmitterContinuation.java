/*
 * Holds suspension state for MappingCollector.emit. On resumption it keeps the incoming value in
 * flow and re-enters emit with null and itself.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.work.coroutines.MappingCollector;

public final class SubtitleEmitterContinuation extends ContinuationImpl {
    public Object flow;
    public int result;
    public final MappingCollector label;

    public SubtitleEmitterContinuation(final MappingCollector label, final Continuation continuation) {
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
