package app.prefs;

import planner.task.RecordMetadata;

public final class PutSerializedPref extends a9.i_2 implements j9.n_2 {
   public Object result;
   public final UserPreferencesStore store;
   public final RecordMetadata value;

   public PutSerializedPref(UserPreferencesStore store, RecordMetadata value, Y8.c_2 completion) {
      super(2, completion);
      this.store = store;
      this.value = value;
   }

   @Override
   public final Y8.c_2 create(Object preferences, Y8.c_2 completion) {
      PutSerializedPref copy = new PutSerializedPref(this.store, this.value, completion);
      copy.result = preferences;
      return copy;
   }

   @Override
   public final Object invoke(Object preferences, Object completion) {
      // A fresh copy per call binds this edit to its own preferences object.
      PutSerializedPref copy = (PutSerializedPref)this.create((j2.b_2)preferences, (Y8.c_2)completion);
      U8.C_2 unit = U8.C_2.a;
      copy.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Z8.a_2 suspended = Z8.a_2.COROUTINE_SUSPENDED;
      P4.a_2.M(result);
      j2.b_2 preferences = (j2.b_2)this.result;
      j2.g_2 key = this.store.settingsMetadata;
      RecordMetadata metadata = this.value;
      // Fails fast with a NullPointerException on a null value before serializing.
      metadata.getClass();
      // Stores the metadata as the string its serializer produces, so the reading side must decode
      // it with the same serializer.
      preferences.d(key, fb.d_2.d.d((ab.a_2)RecordMetadata.Companion.serializer(), metadata));
      return U8.C_2.a;
   }
}
