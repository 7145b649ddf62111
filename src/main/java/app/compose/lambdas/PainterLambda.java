package app.compose.lambdas;

import animation.AnimatableValue;

import com.google.android.gms.internal.play_billing.s0_2;

import composable.ComposableLambda;

import app.ui.content.LocalTimeBundle;

import core.Function;
import core.Unit;

import functions.ComposableContent3;
import functions.Function0;
import functions.Function1;
import functions.Function2;

import material.AnimationState;
import material.ScaffoldKt;

import runtime.ComposeUtils;
import runtime.Composer;
import runtime.MutableState;

import app.ui7.AppScreensKt;

import task.TaskItem;

import app.timeline.SubtaskViewEntity;
import app.timeline.TimelineTaskViewEntity;

import ui.Modifier;

/**
 * Recompose lambda shared by four composables. The kind numbers do not follow constructor order:
 * the second constructor is kind 3, which is also the default branch in invoke.
 */
public final class PainterLambda implements Function2 {
   public final int kind;
   public final Object value;
   public final Object owner;
   public final long duration;
   public final Object callback;
   public final int flags;
   public final Function key;

   /**
    * Kind 0: callback holds the Modifier, owner the state, value the task, and key the change
    * callback.
    */
   public PainterLambda(Modifier modifier, MutableState state, TaskItem task, long time, Function1 onChange, int flags) {
      this.kind = 0;
      this.callback = modifier;
      this.owner = state;
      this.value = task;
      this.duration = time;
      this.key = onChange;
      this.flags = flags;
   }

   /**
    * Kind 3: callback holds onClick, owner the AnimationState, value the animatable, and key the
    * content.
    */
   public PainterLambda(Function0 onClick, long time, AnimationState animation, AnimatableValue animatable, ComposableLambda content, int flags) {
      this.kind = 3;
      this.callback = onClick;
      this.duration = time;
      this.owner = animation;
      this.value = animatable;
      this.key = content;
      this.flags = flags;
   }

   /**
    * Kind 1: value holds the task, owner the state, callback the time bundle, and key the change
    * callback.
    */
   public PainterLambda(TaskItem task, MutableState state, long time, LocalTimeBundle bundle, Function1 onChange, int flags) {
      this.kind = 1;
      this.value = task;
      this.owner = state;
      this.duration = time;
      this.callback = bundle;
      this.key = onChange;
      this.flags = flags;
   }

   /**
    * Kind 2: callback holds the timeline task, owner the subtask, value the label string, and key
    * the content.
    */
   public PainterLambda(TimelineTaskViewEntity task, SubtaskViewEntity subtask, long time, String label, ComposableContent3 content, int flags) {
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
         // Forcing bit 1 of flags marks the call as changed; every case derives its flags the same
         // way.
         int updated = ComposeUtils.updateChangedFlags(this.flags | 1);
         s0_2.c((Modifier) this.callback, (MutableState) this.owner, (TaskItem) this.value, this.duration, (Function1) this.key, (Composer) composer, updated);
         return Unit.INSTANCE;
      }
      case 1: {
         ((Integer) changed).intValue();
         int updated = ComposeUtils.updateChangedFlags(this.flags | 1);
         io.sentry.config.a_2.i((TaskItem) this.value, (MutableState) this.owner, this.duration, (LocalTimeBundle) this.callback, (Function1) this.key, (Composer) composer, updated);
         return Unit.INSTANCE;
      }
      case 2: {
         ((Integer) changed).intValue();
         int updated = ComposeUtils.updateChangedFlags(this.flags | 1);
         AppScreensKt.TaskItemRow((TimelineTaskViewEntity) this.callback, (SubtaskViewEntity) this.owner, this.duration, (String) this.value, (ComposableContent3) this.key, (Composer) composer, updated);
         return Unit.INSTANCE;
      }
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
