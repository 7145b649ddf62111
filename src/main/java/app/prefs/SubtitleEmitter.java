package app.prefs;

/**
 * Stores subtitle under durationPresets in the preferences edit held in value; invoke builds a
 * fresh copy per call with the new edit.
 */
public final class SubtitleEmitter extends a9.i_2 implements j9.n_2 {
    public Object value;
    public final UserPreferencesStore state;
    public final String subtitle;

    public SubtitleEmitter(final UserPreferencesStore state, final String subtitle, final Y8.c_2 continuation) {
        this.state = state;
        this.subtitle = subtitle;
        super(2, continuation);
    }

    @Override
    public final Y8.c_2 create(final Object o, final Y8.c_2 continuation) {
        final SubtitleEmitter subtitleEmitter = new SubtitleEmitter(this.state, this.subtitle, continuation);
        subtitleEmitter.value = o;
        return subtitleEmitter;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((SubtitleEmitter)this.create(o, (Y8.c_2)o2)).invokeSuspend(U8.C_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final Object coroutine_SUSPENDED = Z8.a_2.COROUTINE_SUSPENDED;
        P4.a_2.M(o);
        ((j2.b_2)this.value).d(this.state.durationPresets, this.subtitle);
        return U8.C_2.a;
    }
}
