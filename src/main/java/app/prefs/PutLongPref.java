/*
 * A two-argument suspend block that stores a long under the store's settingsFetchTimestamp key of
 * the MutablePreferences it is given. create makes a per-call copy, and invoke runs its body
 * straight through and returns Unit once the write is done.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PutLongPref extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds the preferences object given to create; despite its name, it is the object being
    * edited.
    */
   public Object result;
   public final UserPreferencesStore store;
   public final long value;

   public PutLongPref(UserPreferencesStore store, long value, Continuation completion) {
      super(2, completion);
      this.store = store;
      this.value = value;
   }

   @Override
   public final Continuation create(Object preferences, Continuation completion) {
      PutLongPref copy = new PutLongPref(this.store, this.value, completion);
      copy.result = preferences;
      return copy;
   }

   @Override
   public final Object invoke(Object preferences, Object completion) {
      PutLongPref copy = (PutLongPref)this.create((MutablePreferences)preferences, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      copy.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows a failed resume value first, then boxes value as a Long for the write on the next
      // line.
      ResultKt.throwOnFailure(result);
      ((MutablePreferences)this.result).set(this.store.settingsFetchTimestamp, new Long(this.value));
      return Unit.INSTANCE;
   }
}
