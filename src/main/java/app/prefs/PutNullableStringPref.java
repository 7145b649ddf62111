package app.prefs;

public final class PutNullableStringPref extends a9.i_2 implements j9.n_2 {
   public Object result;
   public final UserPreferencesStore store;
   public final String value;

   public PutNullableStringPref(UserPreferencesStore store, String value, Y8.c_2 completion) {
      super(2, completion);
      this.store = store;
      this.value = value;
   }

   @Override
   public final Y8.c_2 create(Object preferences, Y8.c_2 completion) {
      PutNullableStringPref copy = new PutNullableStringPref(this.store, this.value, completion);
      copy.result = preferences;
      return copy;
   }

   @Override
   public final Object invoke(Object preferences, Object completion) {
      // A fresh copy per call binds this edit to its own preferences object.
      PutNullableStringPref copy = (PutNullableStringPref)this.create((j2.b_2)preferences, (Y8.c_2)completion);
      U8.C_2 unit = U8.C_2.a;
      copy.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Z8.a_2 suspended = Z8.a_2.COROUTINE_SUSPENDED;
      P4.a_2.M(result);
      j2.b_2 preferences = (j2.b_2)this.result;
      j2.g_2 key = this.store.syncedInstallationDate;
      String stored = this.value;
      // A null date is stored as an empty string, so the key is always written and readers cannot
      // tell null from empty.
      if (stored == null) {
         stored = "";
      }

      preferences.d(key, stored);
      return U8.C_2.a;
   }
}
