/*
 * A two-argument suspend block that stores a Set under the store's recentSounds key of the
 * MutablePreferences it gets. invoke calls create to get a per-call copy holding those
 * preferences, then runs its body, which writes the value and returns Unit without suspending.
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

public final class PutStringSetI extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Filled by create with the MutablePreferences to edit; invokeSuspend reads it through a cast.
    */
   public Object result;
   public final UserPreferencesStore store;
   public final Set values;

   public PutStringSetI(UserPreferencesStore store, Set values, Continuation completion) {
      super(2, completion);
      this.store = store;
      this.values = values;
   }

   @Override
   public final Continuation create(Object preferences, Continuation completion) {
      PutStringSetI copy = new PutStringSetI(this.store, this.values, completion);
      copy.result = preferences;
      return copy;
   }

   @Override
   public final Object invoke(Object preferences, Object completion) {
      PutStringSetI copy = (PutStringSetI)this.create((MutablePreferences)preferences, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      copy.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows a failed resume value; otherwise values is set under recentSounds with no
      // filtering or default.
      ResultKt.throwOnFailure(result);
      ((MutablePreferences)this.result).set(this.store.recentSounds, this.values);
      return Unit.INSTANCE;
   }
}
