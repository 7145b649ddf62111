package app.prefs;

import app.work.coroutines.MappingCollector;

/**
 * Continuation for MappingCollector.emit rather than PreferenceFlowMapper2; it keeps flow and the
 * result flags between resumptions.
 */
public final class SubtitleEmitterContinuation extends a9.c_2 {
    public Object flow;
    public int result;
    public final MappingCollector label;

    public SubtitleEmitterContinuation(final MappingCollector label, final Y8.c_2 continuation) {
        this.label = label;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object flow) {
        this.flow = flow;
        // Setting the sign bit marks this call as a resumption so emit reuses this continuation.
        this.result |= Integer.MIN_VALUE;
        return this.label.emit(null, this);
    }
}
