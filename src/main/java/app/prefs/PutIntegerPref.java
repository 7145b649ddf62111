/*
 * A two-argument suspend block that writes a nullable Integer into the store's syncedInitialBuild
 * key, replacing null with -1 so the key always receives an int. invoke wraps the
 * MutablePreferences in a fresh copy through create and runs the body, which completes without
 * suspending.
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

public final class PutIntegerPref extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * The MutablePreferences supplied to create, kept here for invokeSuspend to cast back.
    */
   public Object result;
   public final UserPreferencesStore store;
   public final Integer value;

   public PutIntegerPref(UserPreferencesStore store, Integer value, Continuation completion) {
      super(2, completion);
      this.store = store;
      this.value = value;
   }

   @Override
   public final Continuation create(Object preferences, Continuation completion) {
      PutIntegerPref copy = new PutIntegerPref(this.store, this.value, completion);
      copy.result = preferences;
      return copy;
   }

   @Override
   public final Object invoke(Object preferences, Object completion) {
      PutIntegerPref copy = (PutIntegerPref)this.create((MutablePreferences)preferences, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      copy.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      MutablePreferences preferences = (MutablePreferences)this.result;
      Preferences.Key key = this.store.syncedInitialBuild;
      Integer boxed = this.value;
      int stored;
      // A present value is unboxed as it is, so 42 is stored as 42; a null value is stored as -1
      // instead of failing on unboxing.
      if (boxed != null) {
         stored = boxed;
      } else {
         stored = -1;
      }

      preferences.set(key, new Integer(stored));
      return Unit.INSTANCE;
   }
}
