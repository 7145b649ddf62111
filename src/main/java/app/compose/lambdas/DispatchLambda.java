/*
 * Stores the arguments for one ResultKt.dispatch call and reruns it with the supplied Composer
 * when invoked. The only constructor sets kind to 0, and the switch sends 0 and every other value
 * to that same call, so dispatch is the single outcome.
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


public final class DispatchLambda implements Function2 {
   public final int kind;
   /**
    * The Object-typed fields hold the MutableState, TaskItem and Function0 or Function1 values
    * given to the constructor; invoke casts each back to the exact type dispatch expects, so their
    * order in the call must match the constructor's.
    */
   public final Object target;
   public final boolean flag;
   public final Object source;
   public final Object origin;
   public final Function0 callback;
   public final Object extra;
   public final Object handler;
   public final Object listener;
   public final Object options;
   public final int flags;

   public DispatchLambda(MutableState target, boolean flag, TaskItem source, MutableState origin, Function0 callback, Function0 extra, Function0 handler, Function1 listener, Function0 options, int flags) {
      this.kind = 0;
      this.target = target;
      this.flag = flag;
      this.source = source;
      this.origin = origin;
      this.callback = callback;
      this.extra = extra;
      this.handler = handler;
      this.listener = listener;
      this.options = options;
      this.flags = flags;
   }


   @Override
   public final Object invoke(Object composer, Object changed) {
      switch(this.kind) {
      default:
      case 0: {
         ((Integer) changed).intValue();
         // Example: stored flags 8 reach updateChangedFlags as 9.
         int updated = ComposeUtils.updateChangedFlags(this.flags | 1);
         ResultKt.dispatch((MutableState) this.target, this.flag, (TaskItem) this.source, (MutableState) this.origin, this.callback, (Function0) this.extra, (Function0) this.handler, (Function1) this.listener, (Function0) this.options, (Composer) composer, updated);
         return Unit.INSTANCE;
      }
      }
   }
}
