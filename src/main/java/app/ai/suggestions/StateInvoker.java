/*
 * Stores the arguments of Widgets.toggleRow (a modifier, two composable lambdas, two booleans, a
 * toggle state and a click callback) and replays that call when invoked with a Composer. The one
 * constructor fixes the variant at 3, and the switch in invoke has only a default branch. Every
 * instance therefore reaches toggleRow, whatever $switch holds.
 */
package app.ai.suggestions;

import controls.ToggleState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import widgets.Widgets;

public final class StateInvoker implements Function2 {
  public final int $switch;
  public final Object firstArg;
  public final Object secondArg;
  public final Object thirdArg;
  public final Object fourthArg;
  public final Object fifthArg;
  /**
   * Passed to toggleRow third, right after the content lambda.
   */
  public final boolean firstFlag;
  /**
   * Passed fifth, between the toggle state and the click callback.
   */
  public final boolean secondFlag;
  public final int flags;

  public StateInvoker(
      Modifier modifier,
      ComposableLambda content,
      boolean checked,
      ToggleState state,
      boolean enabled,
      Function0 onClick,
      ComposableLambda trailing,
      int flags) {
    this.$switch = 3;
    this.firstArg = modifier;
    this.secondArg = content;
    this.firstFlag = checked;
    this.thirdArg = state;
    this.secondFlag = enabled;
    this.fourthArg = onClick;
    this.fifthArg = trailing;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    switch (this.$switch) {
      default:
        {
          Composer composer2 = (Composer) composer;
          ((Integer) changed).getClass();
          // The mask is the stored flags with bit 0 set, so for example 2 becomes 3. The changed
          // argument is only checked for being an Integer.
          int $composer2 = ComposeUtils.updateChangedFlags(flags | 1);
          Widgets.toggleRow(
              (Modifier) this.firstArg,
              (ComposableLambda) this.secondArg,
              this.firstFlag,
              (ToggleState) this.thirdArg,
              this.secondFlag,
              (Function0) this.fourthArg,
              (ComposableLambda) this.fifthArg,
              composer2,
              $composer2);
          return Unit.INSTANCE;
        }
    }
  }
}
