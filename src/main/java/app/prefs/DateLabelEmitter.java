package app.prefs;

import org.joda.time.DateTime;

/**
 * Writes the cloud terms acceptance date into the preferences edit passed in through value; create
 * copies date and state into each new instance.
 */
public final class DateLabelEmitter extends a9.i_2 implements j9.n_2 {
    public Object value;
    public final DateTime date;
    public final UserPreferencesStore state;

    public DateLabelEmitter(final DateTime dateTime, final UserPreferencesStore store, final Y8.c_2 continuation) {
        this.date = dateTime;
        this.state = store;
        super(2, continuation);
    }

    @Override
    public final Y8.c_2 create(final Object o, final Y8.c_2 continuation) {
        final DateLabelEmitter dateLabelEmitter = new DateLabelEmitter(this.date, this.state, continuation);
        dateLabelEmitter.value = o;
        return dateLabelEmitter;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((DateLabelEmitter)this.create(o, (Y8.c_2)o2)).invokeSuspend(U8.C_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final Object coroutine_SUSPENDED = Z8.a_2.COROUTINE_SUSPENDED;
        P4.a_2.M(o);
        final j2.b_2 mutablePreferences = (j2.b_2)this.value;
        final UserPreferencesStore state = this.state;
        final DateTime date = this.date;
        String format;
        // A null date falls through to null format, so the key is overwritten rather than removed.
        if (date != null) {
            format = state.sessionManager.format(date);
        }
        else {
            format = null;
        }
        // A missing date is stored as an empty string
        mutablePreferences.d(state.cloudTermsAcceptedDate, (format != null) ? format : "");
        return U8.C_2.a;
    }
}
