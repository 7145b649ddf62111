/*
 * Chooses between two callbacks for one alert: onClick receives the alert id when the alert is a
 * Start alert or either captured flag is true, and otherwise the no-argument onLongClick runs.
 */
package app.compose.lambdas;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import planner.task.AlertType;

public final class ClickGuardLambda implements Function0 {
   public final TaskAlertViewEntity state;
   public final boolean isEnabled;
   public final boolean isPressed;
   public final Function1 onClick;
   public final Function0 onLongClick;

   public ClickGuardLambda(TaskAlertViewEntity state, boolean isEnabled, boolean isPressed, Function1 onClick, Function0 onLongClick) {
      this.state = state;
      this.isEnabled = isEnabled;
      this.isPressed = isPressed;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
   }

   @Override
   public final Object invoke() {
      TaskAlertViewEntity alert = this.state;
      // Example: type not Start, isEnabled false, isPressed true still takes the onClick branch;
      // onLongClick runs only when all three tests fail.
      if(alert.getType() == AlertType.Start || this.isEnabled || this.isPressed) {
         String id = alert.getId();
         this.onClick.invoke(id);
         return Unit.INSTANCE;
      } else {
         this.onLongClick.invoke();
         return Unit.INSTANCE;
      }
   }
}
