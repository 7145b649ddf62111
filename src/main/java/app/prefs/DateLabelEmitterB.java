package app.prefs;

import org.joda.time.DateTime;

/**
 * Writes the donation terms acceptance date into the preferences edit in value; same shape as
 * DateLabelEmitter but a different key.
 */
public final class DateLabelEmitterB extends a9.i_2 implements j9.n_2 {
    public Object value;
    public final DateTime date;
    public final UserPreferencesStore items;

    public DateLabelEmitterB(final DateTime dateTime, final UserPreferencesStore store, final Y8.c_2 continuation) {
        this.date = dateTime;
        this.items = store;
        super(2, continuation);
    }

    @Override
    public final Y8.c_2 create(final Object o, final Y8.c_2 continuation) {
        final DateLabelEmitterB dateLabelEmitterB = new DateLabelEmitterB(this.date, this.items, continuation);
        dateLabelEmitterB.value = o;
        return dateLabelEmitterB;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((DateLabelEmitterB)this.create(o, (Y8.c_2)o2)).invokeSuspend(U8.C_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final Object coroutine_SUSPENDED = Z8.a_2.COROUTINE_SUSPENDED;
        P4.a_2.M(o);
        final j2.b_2 mutablePreferences = (j2.b_2)this.value;
        final UserPreferencesStore items = this.items;
        final DateTime date = this.date;
        String format;
        // A null date falls through to null format, so the key is overwritten rather than removed.
        if (date != null) {
            format = items.sessionManager.format(date);
        }
        else {
            format = null;
        }
        // A missing date is stored as an empty string
        mutablePreferences.d(items.donationTermsAcceptedDate, (format != null) ? format : "");
        return U8.C_2.a;
    }
}
