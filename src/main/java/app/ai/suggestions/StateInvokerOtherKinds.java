// StateInvoker's kinds 0, 1 and 2, moved as they stand with their constructors out of
// app/ai/suggestions/StateInvoker.java (in the build, with its last kind, widgets.Widgets.toggleRow):
// kind 0 restarts tasks.Tasks.taskRow, the written proposal card's body (a frame kotlinc makes of a
// function the build compiles); kind 1 (MediaFunctions.mediaRow) is Material 3's date picker year cell
// and kind 2 (ToggleKt.toggle) its SwitchImpl (the same parameters; checked against material3 1.4.0's
// classes): library copies. This file stays out of the build.
package app.ai.suggestions;

import ai.planner.data.AiTaskState;
import ai.planner.data.RecurrenceRule;
import androidx.compose.material3.ToggleKt;
import functions.Function0;
import functions.Function2;
import graphics.ShapeStyle;
import interaction.InteractionState;
import lang.Unit;
import material.MediaFunctions;
import material.MediaState;
import material.SwitchPalette;
import planner.task.Task;
import runtime.ComposeUtils;
import runtime.Composer;
import runtime.MutableState;
import tasks.Tasks;
import ui.Modifier2;

/**
 * A two-argument function called with a composer and a changed value. It re-invokes one of three
 * composables, chosen by $switch, with the arguments captured at construction. The five Object
 * fields and two booleans mean different things per kind, so each case casts them back to that
 * kind's types. A field's meaning can only be read from the kind's constructor and case together.
 */
public final class StateInvoker implements Function2 {
  public final int $switch;
  public final Object firstArg;
  public final Object secondArg;
  public final Object thirdArg;
  public final Object fourthArg;
  public final Object fifthArg;
  public final boolean firstFlag;
  public final boolean secondFlag;
  public final int flags;

  /**
   * Kind 0. The parameter names do not match their types, so go by the casts in invoke. Each
   * argument reaches Tasks.taskRow in the same position it has here.
   */
  public StateInvoker(
      Task value,
      String modifier,
      RecurrenceRule alignment,
      MutableState buttonLabel,
      AiTaskState buttonContent,
      boolean showDots,
      boolean showDecorations,
      int flags) {
    this.$switch = 0;
    this.firstArg = value;
    this.secondArg = modifier;
    this.thirdArg = alignment;
    this.fourthArg = buttonLabel;
    this.fifthArg = buttonContent;
    this.firstFlag = showDots;
    this.secondFlag = showDecorations;
    this.flags = flags;
  }

  /**
   * Kind 1. The label goes into secondArg and the modifier into firstArg, and invoke reads them
   * back in that crossed order. mediaRow therefore still receives the label first and the modifier
   * second, as this constructor takes them.
   */
  public StateInvoker(
      String label,
      Modifier2 modifier,
      boolean multiSelect,
      boolean showControls,
      Function0 onSelectionChange,
      String historyLabel,
      MediaState historyState,
      int flags) {
    this.$switch = 1;
    this.secondArg = label;
    this.firstArg = modifier;
    this.firstFlag = multiSelect;
    this.secondFlag = showControls;
    this.thirdArg = onSelectionChange;
    this.fourthArg = historyLabel;
    this.fifthArg = historyState;
    this.flags = flags;
  }

  /**
   * Kind 2. The two booleans go into the flag fields and the palette into secondArg. invoke passes
   * all seven back to toggle in this constructor's order.
   */
  public StateInvoker(
      Modifier2 source,
      boolean onSelectionChange,
      boolean campaign,
      SwitchPalette formatter,
      Function2 revision,
      InteractionState onDismiss,
      ShapeStyle modifier,
      int flags) {
    this.$switch = 2;
    this.firstArg = source;
    this.firstFlag = onSelectionChange;
    this.secondFlag = campaign;
    this.secondArg = formatter;
    this.thirdArg = revision;
    this.fourthArg = onDismiss;
    this.fifthArg = modifier;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    switch (this.$switch) {
      case 0:
        {
          Composer composer2 = (Composer) composer;
          ((Integer) changed).getClass();
          // Bit 0 is ORed in before ComposeUtils.updateChangedFlags, so captured flags of 6 go in
          // as 7, and flags that already have bit 0 set go in unchanged.
          int $composer2 = ComposeUtils.updateChangedFlags(flags | 1);
          Tasks.taskRow(
              (Task) this.firstArg,
              (String) this.secondArg,
              (RecurrenceRule) this.thirdArg,
              (MutableState) this.fourthArg,
              (AiTaskState) this.fifthArg,
              this.firstFlag,
              this.secondFlag,
              composer2,
              $composer2);
          return Unit.INSTANCE;
        }
      case 1:
        {
          Composer composer2 = (Composer) composer;
          ((Integer) changed).getClass();
          int $composer2 = ComposeUtils.updateChangedFlags(flags | 1);
          // Reads secondArg before firstArg so that the label and modifier stored crosswise by the
          // kind-1 constructor come out in label-then-modifier order.
          MediaFunctions.mediaRow(
              (String) this.secondArg,
              (Modifier2) this.firstArg,
              this.firstFlag,
              this.secondFlag,
              (Function0) this.thirdArg,
              (String) this.fourthArg,
              (MediaState) this.fifthArg,
              composer2,
              $composer2);
          return Unit.INSTANCE;
        }
      // Reached for kind 2 and for any other $switch value, since no case checks 2 explicitly.
      default:
        {
          Composer composer2 = (Composer) composer;
          ((Integer) changed).getClass();
          int $composer2 = ComposeUtils.updateChangedFlags(flags | 1);
          // The field order here matches the kind-2 constructor's argument order exactly, so the
          // two must be changed together.
          ToggleKt.toggle(
              (Modifier2) this.firstArg,
              this.firstFlag,
              this.secondFlag,
              (SwitchPalette) this.secondArg,
              (Function2) this.thirdArg,
              (InteractionState) this.fourthArg,
              (ShapeStyle) this.fifthArg,
              composer2,
              $composer2);
          return Unit.INSTANCE;
        }
    }
  }
}
