/*
 * Carries nine arguments plus a flag mask for one of three composable calls and runs that call
 * when invoked with a Composer. The targets are a suggestion card (variant 0), media building
 * (variant 1) and lazy content (variant 2 or any other value). Each constructor fixes its variant
 * and spreads its parameters over seven untyped fields and two Function fields, and each case
 * casts them back into its target's parameter order. The incoming changed value is only checked to
 * be an Integer; the mask comes from the stored flags with bit 0 set.
 */
package app.ai.suggestions;

import ai.planner.data.AiTaskState;
import ai.planner.data.ChangeKind;
import app.callbacks.Callback;
import app.core.StateHolder;
import app.prefetch.PrefetchState;
import functions.Callback1;
import functions.ComposableContent3;
import functions.Function1;
import functions.Function2;
import lambdas.ComposableLambda;
import lang.Function;
import lang.Unit;
import layout.ComposeBridge;
import layout.ContentState;
import layout.ItemSource;
import layout.Padding;
import material.MediaConfig;
import material.MediaFunctions;
import material.MediaState;
import app.media2.Settings;
import planner.task.Task;
import providers.Provider;
import app.media.ResultKt;
import runtime.ComposeUtils;
import runtime.Composer;
import ui.Modifier2;

public final class ThreeArgInvoker implements Function2 {
  public final int $switch;
  public final Object firstArg;
  public final Object secondArg;
  /**
   * Holds a Function1 for variants 0 and 1 but a ComposableLambda for variant 2. The field is
   * typed only as Function, which the arguments of all three constructors satisfy.
   */
  public final Function firstAction;
  public final Function secondAction;
  public final Object thirdArg;
  public final Object fourthArg;
  public final Object fifthArg;
  public final Object sixthArg;
  public final Object seventhArg;
  public final int flags;

  /**
   * Variant 1. Parameters land in field order, and case 1 reads them back in that same order for
   * MediaFunctions.buildMedia.
   */
  public ThreeArgInvoker(
      Callback eventType,
      Long revision,
      Function1 accent,
      Function1 config,
      PrefetchState message,
      Provider time,
      MediaConfig mediaConfig,
      Settings settings,
      MediaState state,
      int flags) {
    this.$switch = 1;
    this.firstArg = eventType;
    this.secondArg = revision;
    this.firstAction = accent;
    this.secondAction = config;
    this.thirdArg = message;
    this.fourthArg = time;
    this.fifthArg = mediaConfig;
    this.sixthArg = settings;
    this.seventhArg = state;
    this.flags = flags;
  }

  /**
   * Variant 0. The first Task goes to firstArg and the second to secondArg, with the task state
   * and change kind in thirdArg and fourthArg. Case 0 reads firstArg, thirdArg, fourthArg,
   * secondArg, so suggestionCard receives task, state, kind and second task, followed by the five
   * callbacks in order.
   */
  public ThreeArgInvoker(
      Task task,
      AiTaskState aiTaskState,
      ChangeKind changeKind,
      Task task2,
      Function1 function1,
      Function1 function12,
      Function1 function13,
      Function1 function14,
      Function1 function15,
      int flags) {
    this.$switch = 0;
    this.firstArg = task;
    this.thirdArg = aiTaskState;
    this.fourthArg = changeKind;
    this.secondArg = task2;
    this.firstAction = function1;
    this.secondAction = function12;
    this.fifthArg = function13;
    this.sixthArg = function14;
    this.seventhArg = function15;
    this.flags = flags;
  }

  /**
   * Variant 2. The two composable lambdas go to firstAction and seventhArg, and the three-argument
   * content goes to secondAction. The default case passes these as the fifth, ninth and sixth
   * arguments of lazyContent.
   */
  public ThreeArgInvoker(
      Modifier2 modifier,
      ContentState index,
      StateHolder vm,
      Padding padding,
      ComposableLambda boxWeight,
      ComposableContent3 colWeight,
      ItemSource textAlign,
      Callback1 record,
      ComposableLambda timeline,
      int flags) {
    this.$switch = 2;
    this.firstArg = modifier;
    this.secondArg = index;
    this.thirdArg = vm;
    this.fourthArg = padding;
    this.firstAction = boxWeight;
    this.secondAction = colWeight;
    this.fifthArg = textAlign;
    this.sixthArg = record;
    this.seventhArg = timeline;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    switch (this.$switch) {
      case 0:
        {
          Composer composer2 = (Composer) composer;
          ((Integer) changed).intValue();
          int $composer2 = ComposeUtils.updateChangedFlags(flags | 1);
          ResultKt.suggestionCard(
              (Task) this.firstArg,
              (AiTaskState) this.thirdArg,
              (ChangeKind) this.fourthArg,
              (Task) this.secondArg,
              (Function1) this.firstAction,
              (Function1) this.secondAction,
              (Function1) this.fifthArg,
              (Function1) this.sixthArg,
              (Function1) this.seventhArg,
              composer2,
              $composer2);
          return Unit.INSTANCE;
        }
      case 1:
        {
          Composer composer2 = (Composer) composer;
          ((Integer) changed).intValue();
          int $composer2 = ComposeUtils.updateChangedFlags(flags | 1);
          MediaFunctions.buildMedia(
              (Callback) this.firstArg,
              (Long) this.secondArg,
              (Function1) this.firstAction,
              (Function1) this.secondAction,
              (PrefetchState) this.thirdArg,
              (Provider) this.fourthArg,
              (MediaConfig) this.fifthArg,
              (Settings) this.sixthArg,
              (MediaState) this.seventhArg,
              composer2,
              $composer2);
          return Unit.INSTANCE;
        }
      default:
        {
          Composer composer2 = (Composer) composer;
          ((Integer) changed).getClass();
          int $composer2 = ComposeUtils.updateChangedFlags(flags | 1);
          // The two lambdas are cast into locals first, which leaves the argument order unchanged:
          // modifier, content state, state holder, padding, box lambda, column content, item
          // source, record callback, timeline.
          ComposableLambda boxWeight = (ComposableLambda) this.firstAction;
          ComposableLambda timeline = (ComposableLambda) this.seventhArg;
          ComposeBridge.lazyContent(
              (Modifier2) this.firstArg,
              (ContentState) this.secondArg,
              (StateHolder) this.thirdArg,
              (Padding) this.fourthArg,
              boxWeight,
              (ComposableContent3) this.secondAction,
              (ItemSource) this.fifthArg,
              (Callback1) this.sixthArg,
              timeline,
              composer2,
              $composer2);
          return Unit.INSTANCE;
        }
    }
  }
}
