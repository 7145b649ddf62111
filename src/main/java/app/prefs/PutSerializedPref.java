/*
 * A two-argument suspend block that encodes a StructuredMetadata to JSON text with
 * kotlinx.serialization and stores that text under the store's settingsMetadata key. invoke builds
 * a fresh copy holding the MutablePreferences through create and runs its body at once; nothing in
 * the body suspends.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import planner.task.StructuredMetadata;

public final class PutSerializedPref extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds the MutablePreferences passed to create, which invokeSuspend casts back.
    */
   public Object result;
   public final UserPreferencesStore store;
   public final StructuredMetadata value;

   public PutSerializedPref(UserPreferencesStore store, StructuredMetadata value, Continuation completion) {
      super(2, completion);
      this.store = store;
      this.value = value;
   }

   @Override
   public final Continuation create(Object preferences, Continuation completion) {
      PutSerializedPref copy = new PutSerializedPref(this.store, this.value, completion);
      copy.result = preferences;
      return copy;
   }

   @Override
   public final Object invoke(Object preferences, Object completion) {
      PutSerializedPref copy = (PutSerializedPref)this.create((MutablePreferences)preferences, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      copy.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      MutablePreferences preferences = (MutablePreferences)this.result;
      Preferences.Key key = this.store.settingsMetadata;
      StructuredMetadata metadata = this.value;
      // getClass() throws NullPointerException on a null value, so null metadata fails here before
      // any JSON is produced or written.
      metadata.getClass();
      // Json.Default, using the companion's serializer, turns the metadata into a single String,
      // which is the form the key stores.
      preferences.set(key, Json.Default.encodeToString((SerializationStrategy)StructuredMetadata.Companion.serializer(), metadata));
      return Unit.INSTANCE;
   }
}
