/*
 * Stores the arguments of one s0_2.q call and repeats that call on the supplied Composer each time
 * it is invoked with a Composer and an Integer.
 */
package app.compose.lambdas;

import com.google.android.gms.internal.play_billing.s0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class TextFieldLambda implements Function2 {
   public final Function1 onTick;
   public final int flags;
   public final Modifier modifier;
   public final int count;
   public final long startDelay;
   public final long timeout;
   public final boolean enabled;

   public TextFieldLambda(Modifier modifier, int count, long startDelay, long timeout, boolean enabled, Function1 onTick, int flags) {
      this.modifier = modifier;
      this.count = count;
      this.startDelay = startDelay;
      this.timeout = timeout;
      this.enabled = enabled;
      this.onTick = onTick;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Integer) changed).intValue();
      // Arguments keep constructor order: modifier, count, startDelay, timeout, enabled, onTick;
      // startDelay and timeout are both long, so swapping them compiles unnoticed. Stored flags 2
      // are passed as 3.
      s0_2.q(this.modifier, this.count, this.startDelay, this.timeout, this.enabled, this.onTick, (Composer) composer, ComposeUtils.updateChangedFlags(this.flags | 1));
      return Unit.INSTANCE;
   }
}
