/*
 * Resume frame for a fetchState call on an ErrorState; on resume it saves the result, sets label's
 * sign bit and calls source.fetchState with itself.
 */
package app.prefs;

import app.notifications3.ErrorState;

public final class OwnerContinuation extends a9.c_2 {
   public ErrorState owner;
   public Object result;
   public int label;
   public final ErrorState source;

   public OwnerContinuation(ErrorState source, a9.c_2 completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.source.fetchState(this);
   }
}
