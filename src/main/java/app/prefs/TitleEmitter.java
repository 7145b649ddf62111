package app.prefs;

/**
 * Stores title under defaultAlerts in the preferences edit held in value; invoke builds a fresh
 * copy per call.
 */
public final class TitleEmitter extends a9.i_2 implements j9.n_2 {
    public Object value;
    public final UserPreferencesStore state;
    public final String title;

    public TitleEmitter(final UserPreferencesStore state, final String title, final Y8.c_2 continuation) {
        this.state = state;
        this.title = title;
        super(2, continuation);
    }

    @Override
    public final Y8.c_2 create(final Object o, final Y8.c_2 continuation) {
        final TitleEmitter titleEmitter = new TitleEmitter(this.state, this.title, continuation);
        titleEmitter.value = o;
        return titleEmitter;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((TitleEmitter)this.create(o, (Y8.c_2)o2)).invokeSuspend(U8.C_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final Object coroutine_SUSPENDED = Z8.a_2.COROUTINE_SUSPENDED;
        P4.a_2.M(o);
        ((j2.b_2)this.value).d(this.state.defaultAlerts, this.title);
        return U8.C_2.a;
    }
}
