/*
 * A DataStore edit block that formats the captured DateTime with the owner's timeFormatter and
 * stores the text under the aiTermsAcceptedDate key; create binds the MutablePreferences, and
 * invokeSuspend does the write.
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

public final class TimestampFormatLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the MutablePreferences being edited; invokeSuspend casts it back and writes
     * to it.
     */
    public Object result;
    public final DateTime time;
    public final UserPreferencesStore owner;

    public TimestampFormatLambda(DateTime dateTime, UserPreferencesStore userPreferencesStore, Continuation continuation) {
        super(2, continuation);
        this.time = dateTime;
        this.owner = userPreferencesStore;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TimestampFormatLambda timestampFormatLambda = new TimestampFormatLambda(this.time, this.owner, continuation);
        timestampFormatLambda.result = obj;
        return timestampFormatLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is made per call, so edits never share the bound preferences.
        return ((TimestampFormatLambda) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferenceWriter = (MutablePreferences) this.result;
        UserPreferencesStore userPreferencesStore = this.owner;
        DateTime dateTime = this.time;
        String str = null;
        // The formatter runs only for a non-null time, so a null DateTime never reaches it.
        if (dateTime != null) {
            str = userPreferencesStore.timeFormatter.formatDateTime(dateTime);
        }
        // A null time or a null formatter result is stored as an empty string, so the key is still
        // written, not removed.
        if (str == null) {
            str = "";
        }
        preferenceWriter.set(userPreferencesStore.aiTermsAcceptedDate, str);
        return Unit.INSTANCE;
    }
}
