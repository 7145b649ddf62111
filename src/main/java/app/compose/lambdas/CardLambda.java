/*
 * Holds the nine arguments of a PainterHelper.CardContent call and calls CardContent again with
 * them on the supplied Composer whenever it is invoked with a Composer and an Integer. All of its
 * state is in final fields, so every invocation passes the same references, including the same
 * items list.
 */
package app.compose.lambdas;

import java.util.List;

import cards.PainterHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class CardLambda implements Function2 {
   public final Function0 onA;
   public final Function0 onB;
   public final int flags;
   public final Modifier modifier;
   public final long duration;
   public final List items;
   public final boolean enabled;
   public final boolean visible;
   public final Function1 onClick;

   public CardLambda(Modifier modifier, long duration, List items, boolean enabled, boolean visible, Function1 onClick, Function0 onA, Function0 onB, int flags) {
      this.modifier = modifier;
      this.duration = duration;
      this.items = items;
      this.enabled = enabled;
      this.visible = visible;
      this.onClick = onClick;
      this.onA = onA;
      this.onB = onB;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Integer) changed).intValue();
      // Only the stored flags, with bit 0 ORed in (for example 2 becomes 3), feed
      // updateChangedFlags; the incoming changed value is cast to Integer and plays no further
      // part.
      PainterHelper.CardContent(this.modifier, this.duration, this.items, this.enabled, this.visible, this.onClick, this.onA, this.onB, (Composer) composer, ComposeUtils.updateChangedFlags(this.flags | 1));
      return Unit.INSTANCE;
   }
}
