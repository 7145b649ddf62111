/*
 * Coroutine body that deletes the "data" entry from the SharedPreferences inside a
 * SettingsPreferences. create copies the action onto a new continuation, and invoke builds that
 * copy and runs its body at once.
 */
package app.sync;

import android.content.SharedPreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearPrefsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsPreferences settings;

    public ClearPrefsAction(SettingsPreferences preferences, Continuation continuation) {
        super(2, continuation);
        this.settings = preferences;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearPrefsAction(this.settings, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke discards the body's return value and hands back Unit, so the caller gets no
        // result from the removal itself.
        ClearPrefsAction action = (ClearPrefsAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        P4.a_2.M(obj);
        SharedPreferences.Editor edit = this.settings.sharedPreferences.edit();
        // apply updates the in-memory preferences at once and writes to disk asynchronously, so a
        // failed disk write is not reported here.
        edit.remove("data");
        edit.apply();
        return Unit.INSTANCE;
    }
}
