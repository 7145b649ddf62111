/*
 * Captures the arguments of one AppScreensKt.IntervalSelector call and replays that call each time
 * it is invoked as a Function2 with a Composer and an Integer. The stored flags get bit 0 set
 * before going through ComposeUtils.updateChangedFlags, while extraFlags is passed exactly as
 * stored.
 */
package app.compose.lambdas;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

import app.ui7.AppScreensKt;

import androidx.compose.ui.Modifier;

public final class BorderLambda implements Function2 {
   public final Function1 onAction;
   public final int extraFlags;
   public final int flags;
   public final Modifier modifier;
   public final int width;
   public final int height;
   public final long duration;

   public BorderLambda(Modifier modifier, int width, int height, long duration, Function1 onAction, int flags, int extraFlags) {
      this.modifier = modifier;
      this.width = width;
      this.height = height;
      this.duration = duration;
      this.onAction = onAction;
      this.flags = flags;
      this.extraFlags = extraFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Integer) changed).intValue();
      // Example: flags 6 becomes 7 before updateChangedFlags, and extraFlags 0 is passed as 0. The
      // changed argument must be an Integer or the cast above throws ClassCastException; its value
      // never reaches the call.
      AppScreensKt.IntervalSelector(this.modifier, this.width, this.height, this.duration, this.onAction, (Composer) composer, ComposeUtils.updateChangedFlags(this.flags | 1), this.extraFlags);
      return Unit.INSTANCE;
   }
}
