/*
 * Saves a string preference inside a DataStore edit. invokeSuspend writes the captured title under
 * the defaultAlerts key of the MutablePreferences that create bound to value. Each call to invoke
 * makes a fresh instance through create and runs it at once.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TitleEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The preferences being edited. It is null on any instance create did not produce, where
     * invokeSuspend would throw NullPointerException.
     */
    public Object value;
    public final UserPreferencesStore state;
    public final String title;

    public TitleEmitter(final UserPreferencesStore state, final String title, final Continuation continuation) {
        // Arity 2 matches the two-argument invoke.
        super(2, continuation);
        this.state = state;
        this.title = title;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        final TitleEmitter titleEmitter = new TitleEmitter(this.state, this.title, continuation);
        titleEmitter.value = o;
        return titleEmitter;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((TitleEmitter)this.create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final Object coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed incoming result before the write.
        ResultKt.throwOnFailure(o);
        ((MutablePreferences)this.value).set(this.state.defaultAlerts, this.title);
        return Unit.INSTANCE;
    }
}
