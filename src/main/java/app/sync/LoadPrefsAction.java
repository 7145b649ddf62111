/*
 * Coroutine body that reads the "data" string from a SettingsPreferences and decodes it as
 * CheckpointsData with the shared string format. It returns the decoded map.
 */
package app.sync;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.Map;

public final class LoadPrefsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsPreferences settings;

    public LoadPrefsAction(SettingsPreferences preferences, Continuation continuation) {
        super(2, continuation);
        this.settings = preferences;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadPrefsAction(this.settings, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the clear and save actions, invoke returns the body's result, which is the loaded
        // map.
        return ((LoadPrefsAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Map map;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        P4.a_2.M(obj);
        SettingsPreferences preferences = this.settings;
        String string = preferences.sharedPreferences.getString("data", null);
        // A missing key or a null getData() both yield an empty map. A malformed string makes
        // decodeFromString throw, and this method does not catch it.
        return (string == null || (map = ((CheckpointsData) preferences.lazyValue.decodeFromString(CheckpointsData.Companion.serializer(), string)).getData()) == null) ? MapsKt.emptyMap() : map;
    }
}
