/*
 * Runs exactly one of two captured callbacks, chosen by the captured condition and the kind code,
 * and always returns Unit.
 */
package app.compose.lambdas;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ConditionalLambda implements Function0 {
   public final int kind;
   public final Function0 whenTrue;
   public final Function0 whenFalse;
   public final boolean condition;

   /**
    * kind is the last constructor argument and condition the first, which differs from the field
    * order, so call sites must follow this parameter order.
    */
   public ConditionalLambda(boolean condition, Function0 whenTrue, Function0 whenFalse, int kind) {
      this.kind = kind;
      this.condition = condition;
      this.whenTrue = whenTrue;
      this.whenFalse = whenFalse;
   }

   @Override
   public final Object invoke() {
      // Kind 1 inverts the test: with condition true, kind 1 runs whenFalse, while kind 0 or any
      // other value runs whenTrue. Neither callback's return value is used.
      switch(this.kind) {
      case 0:
         if(this.condition) {
            this.whenTrue.invoke();
            return Unit.INSTANCE;
         }

         this.whenFalse.invoke();
         return Unit.INSTANCE;
      case 1:
         if(!this.condition) {
            this.whenTrue.invoke();
            return Unit.INSTANCE;
         }

         this.whenFalse.invoke();
         return Unit.INSTANCE;
      default:
         if(this.condition) {
            this.whenTrue.invoke();
            return Unit.INSTANCE;
         }

         this.whenFalse.invoke();
         return Unit.INSTANCE;
      }
   }
}
