/*
 * Calls h.a on the captured holder and then sets the captured MutableState to true; every kind
 * value runs the same two steps, so kind never changes the outcome.
 */
package app.compose.lambdas;

import u0.h;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class ToggleLambda implements Function0 {
   public final int kind;
   public final h holder;
   public final MutableState state;

   public ToggleLambda(h holder, MutableState state, int kind) {
      this.kind = kind;
      this.holder = holder;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         // h.a runs before the state write, so the state becomes true only after h.a returns
         // without throwing.
         h.a(this.holder);
         this.state.setValue(Boolean.TRUE);
         return Unit.INSTANCE;
      case 1:
         h.a(this.holder);
         this.state.setValue(Boolean.TRUE);
         return Unit.INSTANCE;
      default:
         h.a(this.holder);
         this.state.setValue(Boolean.TRUE);
         return Unit.INSTANCE;
      }
   }
}
