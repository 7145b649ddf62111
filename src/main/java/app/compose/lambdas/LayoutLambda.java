/*
 * Captures the fourteen arguments of a ResultKt.ShowLayout call and reissues it on the supplied
 * Composer when invoked. The two flag words are handled differently: flags has bit 0 set before
 * ComposeUtils.updateChangedFlags, while extraFlags goes through updateChangedFlags as stored.
 */
package app.compose.lambdas;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.media.ResultKt;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import task.TaskItem;

import androidx.compose.ui.Modifier;

public final class LayoutLambda implements Function2 {
   public final Function0 onFocus;
   public final Function0 onClick;
   public final Function0 onLongClick;
   public final String description;
   public final MutableState state;
   public final boolean enabled;
   public final String label;
   public final long duration;
   public final Function1 onSelect;
   public final Function0 onHover;
   public final int flags;
   public final int extraFlags;
   public final Modifier modifier;
   public final TaskItem shape;

   /**
    * The constructor order differs from the field declaration order, and ShowLayout receives
    * arguments in constructor order; swapping two same-typed parameters, such as the Function0
    * callbacks or the two Strings, would still compile but change which value ShowLayout gets.
    */
   public LayoutLambda(Modifier modifier, String label, String description, long duration, TaskItem shape, boolean enabled, MutableState state, Function0 onClick, Function0 onLongClick, Function0 onFocus, Function1 onSelect, Function0 onHover, int flags, int extraFlags) {
      this.modifier = modifier;
      this.label = label;
      this.description = description;
      this.duration = duration;
      this.shape = shape;
      this.enabled = enabled;
      this.state = state;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.onFocus = onFocus;
      this.onSelect = onSelect;
      this.onHover = onHover;
      this.flags = flags;
      this.extraFlags = extraFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Integer) changed).intValue();
      // Example: flags 4 and extraFlags 4 reach updateChangedFlags as 5 and 4. The changed
      // argument only has to be an Integer; its value is not forwarded.
      ResultKt.ShowLayout(this.modifier, this.label, this.description, this.duration, this.shape, this.enabled, this.state, this.onClick, this.onLongClick, this.onFocus, this.onSelect, this.onHover, (Composer) composer, ComposeUtils.updateChangedFlags(this.flags | 1), ComposeUtils.updateChangedFlags(this.extraFlags));
      return Unit.INSTANCE;
   }
}
