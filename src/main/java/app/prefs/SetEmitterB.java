/*
 * Saves a set preference inside a DataStore edit. invokeSuspend writes the captured paths set
 * under the displayedSurveys key of the MutablePreferences that create bound to value. Each call
 * to invoke makes a fresh instance through create and runs it straight away.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.Set;

public final class SetEmitterB extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The preferences being edited. It is null on any instance create did not produce, where
     * invokeSuspend would throw NullPointerException.
     */
    public Object value;
    public final UserPreferencesStore items;
    public final Set paths;

    public SetEmitterB(final UserPreferencesStore items, final Set paths, final Continuation continuation) {
        // Arity 2 matches the two-argument invoke.
        super(2, continuation);
        this.items = items;
        this.paths = paths;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        final SetEmitterB setEmitterB = new SetEmitterB(this.items, this.paths, continuation);
        setEmitterB.value = o;
        return setEmitterB;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((SetEmitterB)this.create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final Object coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed incoming result before the write.
        ResultKt.throwOnFailure(o);
        ((MutablePreferences)this.value).set(this.items.displayedSurveys, this.paths);
        return Unit.INSTANCE;
    }
}
