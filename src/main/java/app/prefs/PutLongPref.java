package app.prefs;

public final class PutLongPref extends a9.i_2 implements j9.n_2 {
   public Object result;
   public final UserPreferencesStore store;
   public final long value;

   public PutLongPref(UserPreferencesStore store, long value, Y8.c_2 completion) {
      super(2, completion);
      this.store = store;
      this.value = value;
   }

   @Override
   public final Y8.c_2 create(Object preferences, Y8.c_2 completion) {
      PutLongPref copy = new PutLongPref(this.store, this.value, completion);
      copy.result = preferences;
      return copy;
   }

   @Override
   public final Object invoke(Object preferences, Object completion) {
      // A fresh copy per call binds this edit to its own preferences object.
      PutLongPref copy = (PutLongPref)this.create((j2.b_2)preferences, (Y8.c_2)completion);
      U8.C_2 unit = U8.C_2.a;
      copy.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Z8.a_2 suspended = Z8.a_2.COROUTINE_SUSPENDED;
      P4.a_2.M(result);
      ((j2.b_2)this.result).d(this.store.settingsFetchTimestamp, new Long(this.value));
      return U8.C_2.a;
   }
}
