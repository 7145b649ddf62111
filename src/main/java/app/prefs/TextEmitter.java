package app.prefs;

/**
 * Stores text under darkThemeConfig in the preferences edit held in value; invoke builds a fresh
 * copy per call.
 */
public final class TextEmitter extends a9.i_2 implements j9.n_2 {
    public Object value;
    public final UserPreferencesStore state;
    public final String text;

    public TextEmitter(final UserPreferencesStore state, final String text, final Y8.c_2 continuation) {
        this.state = state;
        this.text = text;
        super(2, continuation);
    }

    @Override
    public final Y8.c_2 create(final Object o, final Y8.c_2 continuation) {
        final TextEmitter textEmitter = new TextEmitter(this.state, this.text, continuation);
        textEmitter.value = o;
        return textEmitter;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((TextEmitter)this.create(o, (Y8.c_2)o2)).invokeSuspend(U8.C_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final Object coroutine_SUSPENDED = Z8.a_2.COROUTINE_SUSPENDED;
        P4.a_2.M(o);
        ((j2.b_2)this.value).d(this.state.darkThemeConfig, this.text);
        return U8.C_2.a;
    }
}
