/*
 * Replays one of three composable calls, picked by the constructor that built the instance: kind 0
 * calls s0_2.c, kind 1 calls io.sentry.config.a_2.i and kind 2 calls AppScreensKt.TaskItemRow. The
 * fields value, owner, callback and key are shared across kinds with different types, so each
 * field's meaning depends on kind and invoke casts them back per branch. Every branch ORs bit 0
 * into flags before ComposeUtils.updateChangedFlags, for example 4 becomes 5.
 */
package app.compose.lambdas;

import com.google.android.gms.internal.play_billing.s0_2;

import app.ui.content.LocalTimeBundle;

import kotlin.Function;
import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.ui7.AppScreensKt;

import planner.task.TaskDate;

import app.timeline.SubtaskViewEntity;
import app.timeline.TimelineTaskViewEntity;

import androidx.compose.ui.Modifier;

public final class PainterLambda implements Function2 {
   public final int kind;
   /**
    * TaskDate for kinds 0 and 1, label String for kind 2.
    */
   public final Object value;
   /**
    * MutableState for kinds 0 and 1, SubtaskViewEntity for kind 2.
    */
   public final Object owner;
   public final long duration;
   /**
    * Modifier for kind 0, LocalTimeBundle for kind 1, TimelineTaskViewEntity for kind 2.
    */
   public final Object callback;
   public final int flags;
   /**
    * Function1 for kinds 0 and 1, Function3 for kind 2; its kotlin.Function type lets it hold
    * either.
    */
   public final Function key;

   public PainterLambda(Modifier modifier, MutableState state, TaskDate task, long time, Function1 onChange, int flags) {
      this.kind = 0;
      this.callback = modifier;
      this.owner = state;
      this.value = task;
      this.duration = time;
      this.key = onChange;
      this.flags = flags;
   }

   /**
    * Kinds 0 and 1 both take a TaskDate, MutableState, long and Function1; only the parameter
    * order and a LocalTimeBundle in place of a Modifier tell the two constructors apart.
    */
   public PainterLambda(TaskDate task, MutableState state, long time, LocalTimeBundle bundle, Function1 onChange, int flags) {
      this.kind = 1;
      this.value = task;
      this.owner = state;
      this.duration = time;
      this.callback = bundle;
      this.key = onChange;
      this.flags = flags;
   }

   public PainterLambda(TimelineTaskViewEntity task, SubtaskViewEntity subtask, long time, String label, Function3 content, int flags) {
      this.kind = 2;
      this.callback = task;
      this.owner = subtask;
      this.duration = time;
      this.value = label;
      this.key = content;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch(this.kind) {
      case 0: {
         ((Integer) changed).intValue();
         int updated = ComposeUtils.updateChangedFlags(this.flags | 1);
         s0_2.c((Modifier) this.callback, (MutableState) this.owner, (TaskDate) this.value, this.duration, (Function1) this.key, (Composer) composer, updated);
         return Unit.INSTANCE;
      }
      case 1: {
         ((Integer) changed).intValue();
         int updated = ComposeUtils.updateChangedFlags(this.flags | 1);
         io.sentry.config.a_2.i((TaskDate) this.value, (MutableState) this.owner, this.duration, (LocalTimeBundle) this.callback, (Function1) this.key, (Composer) composer, updated);
         return Unit.INSTANCE;
      }
      case 2: {
         ((Integer) changed).intValue();
         int updated = ComposeUtils.updateChangedFlags(this.flags | 1);
         AppScreensKt.TaskItemRow((TimelineTaskViewEntity) this.callback, (SubtaskViewEntity) this.owner, this.duration, (String) this.value, (Function3) this.key, (Composer) composer, updated);
         return Unit.INSTANCE;
      }
      // Kind 3, the restart of Material 3's ModalBottomSheetDialog, is moved as it stands to
      // PainterLambdaLibraryKind.java (out of the build, a library copy); only the app's kinds are here.
      default: {
         // Any kind outside 0 to 2 fails here with an IllegalArgumentException naming the value,
         // instead of misreading the shared fields through the wrong casts.
         throw new IllegalArgumentException("PainterLambda kind " + this.kind + " is not the app's");
      }
      }
   }
}
