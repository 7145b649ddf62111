/*
 * Sends the captured index, shifted according to kind, to one callback: kind 0 sends index - 1,
 * kind 1 sends index + 1, and any other kind sends the index itself.
 */
package app.compose.lambdas;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexActionLambda implements Function0 {
   public final int kind;
   public final Function1 onValue;
   public final int index;

   public IndexActionLambda(int index, int kind, Function1 onValue) {
      this.kind = kind;
      this.onValue = onValue;
      this.index = index;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0: {
         Integer previous = this.index - 1;
         this.onValue.invoke(previous);
         return Unit.INSTANCE;
      }
      case 1: {
         // No bounds check is made: with index 5 the three kinds send 4, 6 and 5, index 0 with
         // kind 0 sends -1, and Integer.MAX_VALUE with kind 1 wraps to Integer.MIN_VALUE under int
         // arithmetic.
         Integer next = this.index + 1;
         this.onValue.invoke(next);
         return Unit.INSTANCE;
      }
      default: {
         Integer current = this.index;
         this.onValue.invoke(current);
         return Unit.INSTANCE;
      }
      }
   }
}
