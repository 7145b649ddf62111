/*
 * Coroutine body that encodes a map as CheckpointsData with the shared string format and writes it
 * to the "data" key of SharedPreferences. create copies the action onto a new continuation with
 * the same preferences and map, and invoke runs that copy at once.
 */
package app.sync;

import android.content.SharedPreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.LinkedHashMap;

public final class SavePrefsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LinkedHashMap map;
    public final SettingsPreferences settings;

    /**
     * The constructor stores the map reference rather than copying it. The body therefore encodes
     * the map's contents as they are when invokeSuspend runs, not when the action is built.
     */
    public SavePrefsAction(SettingsPreferences preferences, LinkedHashMap linkedHashMap, Continuation continuation) {
        super(2, continuation);
        this.settings = preferences;
        this.map = linkedHashMap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SavePrefsAction(this.settings, this.map, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SavePrefsAction action = (SavePrefsAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        P4.a_2.M(obj);
        SettingsPreferences preferences = this.settings;
        // Serialization runs before the editor is opened, so an encoding exception leaves the
        // stored "data" value untouched.
        String d = preferences.lazyValue.encodeToString(CheckpointsData.Companion.serializer(), new CheckpointsData(this.map));
        SharedPreferences.Editor edit = preferences.sharedPreferences.edit();
        edit.putString("data", d);
        // apply updates memory at once and writes to disk asynchronously. A later LoadPrefsAction
        // in the same process reads the new string.
        edit.apply();
        return Unit.INSTANCE;
    }
}
