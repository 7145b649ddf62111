package app.prefs;

import java.util.Set;

public final class PutStringSetL extends a9.i_2 implements j9.n_2 {
   public Object result;
   public final UserPreferencesStore store;
   public final Set values;

   public PutStringSetL(UserPreferencesStore store, Set values, Y8.c_2 completion) {
      super(2, completion);
      this.store = store;
      this.values = values;
   }

   @Override
   public final Y8.c_2 create(Object preferences, Y8.c_2 completion) {
      PutStringSetL copy = new PutStringSetL(this.store, this.values, completion);
      copy.result = preferences;
      return copy;
   }

   @Override
   public final Object invoke(Object preferences, Object completion) {
      // A fresh copy per call binds this edit to its own preferences object.
      PutStringSetL copy = (PutStringSetL)this.create((j2.b_2)preferences, (Y8.c_2)completion);
      U8.C_2 unit = U8.C_2.a;
      copy.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Z8.a_2 suspended = Z8.a_2.COROUTINE_SUSPENDED;
      P4.a_2.M(result);
      ((j2.b_2)this.result).d(this.store.themePalette, this.values);
      return U8.C_2.a;
   }
}
