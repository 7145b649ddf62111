/*
 * Writes one date preference inside a DataStore edit. The captured DateTime is formatted by the
 * store's timeFormatter and saved under the cloudTermsAcceptedDate key of the MutablePreferences
 * that create bound to value. Each call to invoke builds a fresh instance through create and runs
 * its body at once.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.joda.time.DateTime;

public final class DateLabelEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The preferences being edited. It is null on any instance create did not produce, where
     * invokeSuspend would throw NullPointerException.
     */
    public Object value;
    public final DateTime date;
    public final UserPreferencesStore state;

    public DateLabelEmitter(final DateTime dateTime, final UserPreferencesStore store, final Continuation continuation) {
        // Arity 2 matches the two-argument invoke: the preferences and the continuation.
        super(2, continuation);
        this.date = dateTime;
        this.state = store;
    }

    /**
     * Copies date and state into a new instance so each run gets its own value field.
     */
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        final DateLabelEmitter dateLabelEmitter = new DateLabelEmitter(this.date, this.state, continuation);
        dateLabelEmitter.value = o;
        return dateLabelEmitter;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((DateLabelEmitter)this.create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final Object coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed incoming result before any preference is touched.
        ResultKt.throwOnFailure(o);
        final MutablePreferences mutablePreferences = (MutablePreferences)this.value;
        final UserPreferencesStore state = this.state;
        final DateTime date = this.date;
        String format;
        // Only a non-null date reaches the formatter.
        if (date != null) {
            format = state.timeFormatter.formatDateTime(date);
        }
        else {
            format = null;
        }
        // A missing date is stored as an empty string
        mutablePreferences.set(state.cloudTermsAcceptedDate, (format != null) ? format : "");
        return Unit.INSTANCE;
    }
}
