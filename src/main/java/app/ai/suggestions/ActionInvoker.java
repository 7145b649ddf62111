/*
 * Wraps a one-argument callback and its argument as a no-argument Kotlin function. Calling invoke
 * passes the stored argument to the stored callback and returns Unit, so the pair can be run later
 * without supplying anything.
 */
package app.ai.suggestions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ActionInvoker implements Function0 {
  public final int $switch;
  public final Function1 action;
  public final ActionArgument argument;

  public ActionInvoker(Function1 function1, ActionArgument actionArgument, int variant) {
    this.$switch = variant;
    this.action = function1;
    this.argument = actionArgument;
  }

  @Override
  public final Object invoke() {
    switch (this.$switch) {
      case 0:
        this.action.invoke(this.argument);
        return Unit.INSTANCE;
      default:
        this.action.invoke(this.argument);
        return Unit.INSTANCE;
    }
  }
}
