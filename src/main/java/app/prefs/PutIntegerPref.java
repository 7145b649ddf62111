package app.prefs;

public final class PutIntegerPref extends a9.i_2 implements j9.n_2 {
   public Object result;
   public final UserPreferencesStore store;
   public final Integer value;

   public PutIntegerPref(UserPreferencesStore store, Integer value, Y8.c_2 completion) {
      super(2, completion);
      this.store = store;
      this.value = value;
   }

   @Override
   public final Y8.c_2 create(Object preferences, Y8.c_2 completion) {
      PutIntegerPref copy = new PutIntegerPref(this.store, this.value, completion);
      copy.result = preferences;
      return copy;
   }

   @Override
   public final Object invoke(Object preferences, Object completion) {
      // A fresh copy per call binds this edit to its own preferences object.
      PutIntegerPref copy = (PutIntegerPref)this.create((j2.b_2)preferences, (Y8.c_2)completion);
      U8.C_2 unit = U8.C_2.a;
      copy.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Z8.a_2 suspended = Z8.a_2.COROUTINE_SUSPENDED;
      P4.a_2.M(result);
      j2.b_2 preferences = (j2.b_2)this.result;
      j2.g_2 key = this.store.syncedInitialBuild;
      Integer boxed = this.value;
      int stored;
      // A null value is stored as -1 rather than clearing the key, so readers must treat -1 as
      // absent; for example null stores -1 and 7 stores 7.
      if (boxed != null) {
         stored = boxed;
      } else {
         stored = -1;
      }

      preferences.d(key, new Integer(stored));
      return U8.C_2.a;
   }
}
