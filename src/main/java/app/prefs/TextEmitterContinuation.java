package app.prefs;

/**
 * Continuation used by PreferenceFlowMapper2.emit for this write; it keeps flow and the result
 * flags between resumptions.
 */
public final class TextEmitterContinuation extends a9.c_2 {
    public Object flow;
    public int result;
    public final PreferenceFlowMapper2 label;

    public TextEmitterContinuation(final PreferenceFlowMapper2 label, final Y8.c_2 continuation) {
        this.label = label;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object flow) {
        this.flow = flow;
        // Setting the sign bit marks this call as a resumption so emit reuses this continuation
        // instead of wrapping a new one.
        this.result |= Integer.MIN_VALUE;
        return this.label.emit(null, this);
    }
}
