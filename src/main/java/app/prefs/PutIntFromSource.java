package app.prefs;

public final class PutIntFromSource extends a9.i_2 implements j9.n_2 {
   public Object result;
   public final UserPreferencesStore store;
   public final IntSource source;

   public PutIntFromSource(UserPreferencesStore store, IntSource source, Y8.c_2 completion) {
      super(2, completion);
      this.store = store;
      this.source = source;
   }

   @Override
   public final Y8.c_2 create(Object preferences, Y8.c_2 completion) {
      PutIntFromSource copy = new PutIntFromSource(this.store, this.source, completion);
      copy.result = preferences;
      return copy;
   }

   @Override
   public final Object invoke(Object preferences, Object completion) {
      // A fresh copy per call binds this edit to its own preferences object.
      PutIntFromSource copy = (PutIntFromSource)this.create((j2.b_2)preferences, (Y8.c_2)completion);
      U8.C_2 unit = U8.C_2.a;
      copy.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Z8.a_2 suspended = Z8.a_2.COROUTINE_SUSPENDED;
      P4.a_2.M(result);
      j2.b_2 preferences = (j2.b_2)this.result;
      j2.g_2 key = this.store.shareAiDataPermission;
      // Only the source's int value is stored, not the source itself, so reading back needs a
      // mapping from int to source.
      int sourceValue = this.source.value;
      // The int is boxed because the preferences object takes objects.
      preferences.d(key, new Integer(sourceValue));
      return U8.C_2.a;
   }
}
