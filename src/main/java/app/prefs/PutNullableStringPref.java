/*
 * A two-argument suspend block that writes a nullable String into the store's
 * syncedInstallationDate key, storing an empty string in place of null. invoke passes the
 * MutablePreferences to create for a fresh copy and runs the body, which never suspends.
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

public final class PutNullableStringPref extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * The MutablePreferences handed to create; invokeSuspend casts it back to write the key.
    */
   public Object result;
   public final UserPreferencesStore store;
   public final String value;

   public PutNullableStringPref(UserPreferencesStore store, String value, Continuation completion) {
      super(2, completion);
      this.store = store;
      this.value = value;
   }

   @Override
   public final Continuation create(Object preferences, Continuation completion) {
      PutNullableStringPref copy = new PutNullableStringPref(this.store, this.value, completion);
      copy.result = preferences;
      return copy;
   }

   @Override
   public final Object invoke(Object preferences, Object completion) {
      PutNullableStringPref copy = (PutNullableStringPref)this.create((MutablePreferences)preferences, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      copy.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      MutablePreferences preferences = (MutablePreferences)this.result;
      Preferences.Key key = this.store.syncedInstallationDate;
      String stored = this.value;
      // A null value becomes "" so set always gets a non-null String; for example, null is written
      // as "", while "x" is written unchanged.
      if (stored == null) {
         stored = "";
      }

      preferences.set(key, stored);
      return Unit.INSTANCE;
   }
}
