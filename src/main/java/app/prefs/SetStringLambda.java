/*
 * A DataStore edit block that writes the captured string under the owner's allDayAlerts key;
 * create binds the MutablePreferences being edited to a fresh copy, and invokeSuspend performs the
 * write.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetStringLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the MutablePreferences being edited; invokeSuspend casts it back, so create
     * must run first.
     */
    public Object result;
    public final UserPreferencesStore owner;
    public final String value;

    public SetStringLambda(UserPreferencesStore userPreferencesStore, String str, Continuation continuation) {
        super(2, continuation);
        this.owner = userPreferencesStore;
        this.value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetStringLambda setStringLambda = new SetStringLambda(this.owner, this.value, continuation);
        setStringLambda.result = obj;
        return setStringLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance, so edits never share the bound preferences.
        return ((SetStringLambda) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before anything is written.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.result).set(this.owner.allDayAlerts, this.value);
        return Unit.INSTANCE;
    }
}
