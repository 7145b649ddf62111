package app.compose.lambdas;

import controls.SnackbarController;

import core.Unit;

import functions.Function0;

import runtime.MutableState;

/**
 * Dismisses the snackbar and then sets the state to true; all kinds currently do the same thing.
 */
public final class ToggleLambda implements Function0 {
   public final int kind;
   public final SnackbarController holder;
   public final MutableState state;

   public ToggleLambda(SnackbarController holder, MutableState state, int kind) {
      this.kind = kind;
      this.holder = holder;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         SnackbarController.dismiss(this.holder);
         this.state.setValue(Boolean.TRUE);
         return Unit.INSTANCE;
      case 1:
         SnackbarController.dismiss(this.holder);
         this.state.setValue(Boolean.TRUE);
         return Unit.INSTANCE;
      default:
         SnackbarController.dismiss(this.holder);
         this.state.setValue(Boolean.TRUE);
         return Unit.INSTANCE;
      }
   }
}
