/*
 * A two-argument suspend block that writes a fixed float into the store's wakeUpTime key of the
 * MutablePreferences it receives. create makes a new instance for each call with the same store
 * and value, and invoke runs that instance's body directly, which finishes without suspending.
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

public final class PutFloatPref extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set by create to the MutablePreferences being edited; despite its name, it does not hold a
    * result.
    */
   public Object result;
   public final UserPreferencesStore store;
   public final float value;

   public PutFloatPref(UserPreferencesStore store, float value, Continuation completion) {
      super(2, completion);
      this.store = store;
      this.value = value;
   }

   @Override
   public final Continuation create(Object preferences, Continuation completion) {
      PutFloatPref copy = new PutFloatPref(this.store, this.value, completion);
      copy.result = preferences;
      return copy;
   }

   @Override
   public final Object invoke(Object preferences, Object completion) {
      PutFloatPref copy = (PutFloatPref)this.create((MutablePreferences)preferences, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      copy.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failure in the resume value is rethrown before anything is written; otherwise value is
      // boxed as a Float and set under wakeUpTime.
      ResultKt.throwOnFailure(result);
      ((MutablePreferences)this.result).set((Preferences.Key)this.store.wakeUpTime, new Float(this.value));
      return Unit.INSTANCE;
   }
}
