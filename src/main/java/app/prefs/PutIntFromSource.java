/*
 * A two-argument suspend block that writes an int taken from an IntSource into the store's
 * shareAiDataPermission key. invoke pairs a fresh copy with the MutablePreferences through create
 * and runs its body at once; the body has no suspension point, so once invoke returns Unit the
 * value is set.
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

public final class PutIntFromSource extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Carries the MutablePreferences passed to create; invokeSuspend reads it back with a cast.
    */
   public Object result;
   public final UserPreferencesStore store;
   public final IntSource source;

   public PutIntFromSource(UserPreferencesStore store, IntSource source, Continuation completion) {
      super(2, completion);
      this.store = store;
      this.source = source;
   }

   @Override
   public final Continuation create(Object preferences, Continuation completion) {
      PutIntFromSource copy = new PutIntFromSource(this.store, this.source, completion);
      copy.result = preferences;
      return copy;
   }

   @Override
   public final Object invoke(Object preferences, Object completion) {
      PutIntFromSource copy = (PutIntFromSource)this.create((MutablePreferences)preferences, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      copy.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      MutablePreferences preferences = (MutablePreferences)this.result;
      Preferences.Key key = this.store.shareAiDataPermission;
      // source.value is read when the body runs, not when the block is built, so the stored number
      // is whatever the field holds at that moment.
      int sourceValue = this.source.value;
      preferences.set(key, new Integer(sourceValue));
      return Unit.INSTANCE;
   }
}
