// app.compose.lambdas.PainterLambda's kind 3, moved as it stands out of PainterLambda.java (which holds kinds 0 to 2,
// the app's, and is built), with the imports it uses. Left out of the build: a library copy, the restart of Material 3's
// internal ModalBottomSheetDialog (its parameters in order: onDismissRequest, the content colour,
// ModalBottomSheetProperties, the predictive-back Animatable, the content; material3 1.4's ModalBottomSheet_androidKt).
package app.compose.lambdas;

import animation.AnimatableValue;

import composable.ComposableLambda;

import core.Unit;

import functions.Function0;

import material.AnimationState;
import material.ScaffoldKt;

import runtime.ComposeUtils;
import runtime.Composer;

final class PainterLambdaLibraryKind {
   public final int kind;
   public final Object value;
   public final Object owner;
   public final long duration;
   public final Object callback;
   public final int flags;
   public final Object key;

   /**
    * Kind 3: callback holds onClick, owner the AnimationState, value the animatable, and key the
    * content.
    */
   public PainterLambdaLibraryKind(Function0 onClick, long time, AnimationState animation, AnimatableValue animatable, ComposableLambda content, int flags) {
      this.kind = 3;
      this.callback = onClick;
      this.duration = time;
      this.owner = animation;
      this.value = animatable;
      this.key = content;
      this.flags = flags;
   }

   public final Object invoke(Object composer, Object changed) {
      switch(this.kind) {
      // Any kind other than 0, 1 or 2 casts the fields using the kind 3 layout.
      default: {
         ((Integer) changed).intValue();
         int updated = ComposeUtils.updateChangedFlags(this.flags | 1);
         ScaffoldKt.AnimatedItem((Function0) this.callback, this.duration, (AnimationState) this.owner, (AnimatableValue) this.value, (ComposableLambda) this.key, (Composer) composer, updated);
         return Unit.INSTANCE;
      }
      }
   }
}
