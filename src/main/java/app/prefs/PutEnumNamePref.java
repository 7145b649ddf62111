/*
 * A two-argument suspend block that writes the chosen TimelineLayout into the store's
 * timelineLayout key of a MutablePreferences. invoke builds a per-call copy holding the
 * preferences and runs its body at once; the body never suspends, so the write is finished when
 * invoke returns Unit.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import planner.task.TimelineLayout;

public final class PutEnumNamePref extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds the MutablePreferences handed to create, not a computed result; invokeSuspend casts it
    * back.
    */
   public Object result;
   public final TimelineLayout option;
   public final UserPreferencesStore store;

   public PutEnumNamePref(UserPreferencesStore store, TimelineLayout option, Continuation completion) {
      super(2, completion);
      this.store = store;
      this.option = option;
   }

   @Override
   public final Continuation create(Object preferences, Continuation completion) {
      PutEnumNamePref copy = new PutEnumNamePref(this.store, this.option, completion);
      copy.result = preferences;
      return copy;
   }

   @Override
   public final Object invoke(Object preferences, Object completion) {
      PutEnumNamePref copy = (PutEnumNamePref)this.create((MutablePreferences)preferences, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      copy.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows a failed resume value; otherwise the next line writes option.name(), a String,
      // rather than the TimelineLayout itself.
      ResultKt.throwOnFailure(result);
      ((MutablePreferences)this.result).set(this.store.timelineLayout, this.option.name());
      return Unit.INSTANCE;
   }
}
