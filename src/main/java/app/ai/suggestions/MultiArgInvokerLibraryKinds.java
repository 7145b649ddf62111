// MultiArgInvoker's kinds 5, 9 and 10 (its default), moved as they stand with their constructors out of
// app/ai/suggestions/MultiArgInvoker.java (in the build): restarts of library composables, the same
// parameters in the same order (checked against material3 1.4.0's and foundation 1.12.1's classes):
// kind 5 (IconButtons.iconToggle) is Material 3's CheckboxImpl (enabled, ToggleableState, Modifier,
// CheckboxColors, two Strokes), kind 9 (PreviewKt.previewCard) its TriStateCheckbox (ToggleableState,
// onClick, Modifier, enabled, CheckboxColors, MutableInteractionSource), kind 10 (FieldsKt.labeledField)
// foundation's ContextMenuItem (label, enabled, ContextMenuColors, Modifier, leading icon, onClick).
// A copy of the libraries' own restart lambdas: this file stays out of the build.
package app.ai.suggestions;

import fields.FieldSpec;
import fields.FieldsKt;
import functions.ComposableContent3;
import functions.Function0;
import functions.Function2;
import icons.IconSource;
import interaction.InteractionState;
import lang.Unit;
import material.ButtonStyle;
import material.IconButtons;
import previews.PreviewItem;
import previews.PreviewKt;
import runtime.ComposeUtils;
import runtime.Composer;
import text.TextFormat;
import ui.Modifier2;

public final class MultiArgInvoker implements Function2 {
  public final int $switch;
  public final Object firstArg;
  public final Object secondArg;
  public final Object thirdArg;
  public final boolean enabled;
  public final Object fourthArg;
  public final Object fifthArg;
  public final int flags;

  /**
   * Variant 9 feeds PreviewKt.previewCard. The icon and onClick go into secondArg and thirdArg
   * while the modifier takes firstArg.
   */
  public MultiArgInvoker(
      IconSource icon,
      Function0 onClick,
      Modifier2 modifier,
      boolean enabled,
      PreviewItem item,
      InteractionState interaction,
      int flags) {
    this.$switch = 9;
    this.secondArg = icon;
    this.thirdArg = onClick;
    this.firstArg = modifier;
    this.enabled = enabled;
    this.fourthArg = item;
    this.fifthArg = interaction;
    this.flags = flags;
  }

  /**
   * Variant 10 is handled by the default branch, which calls FieldsKt.labeledField.
   */
  public MultiArgInvoker(
      String label,
      boolean enabled,
      FieldSpec spec,
      Modifier2 modifier,
      ComposableContent3 content,
      Function0 onClick,
      int flags) {
    this.$switch = 10;
    this.secondArg = label;
    this.enabled = enabled;
    this.thirdArg = spec;
    this.firstArg = modifier;
    this.fourthArg = content;
    this.fifthArg = onClick;
    this.flags = flags;
  }

  /**
   * Variant 5 feeds IconButtons.iconToggle.
   */
  public MultiArgInvoker(
      boolean enabled,
      IconSource icon,
      Modifier2 modifier,
      ButtonStyle style,
      TextFormat firstFormat,
      TextFormat secondFormat,
      int flags) {
    this.$switch = 5;
    this.enabled = enabled;
    this.secondArg = icon;
    this.firstArg = modifier;
    this.thirdArg = style;
    this.fourthArg = firstFormat;
    this.fifthArg = secondFormat;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    switch (this.$switch) {
      case 5:
        {
          Composer composer2 = (Composer) composer;
          ((Integer) changed).intValue();
          int $composer2 = ComposeUtils.updateChangedFlags(flags | 1);
          IconButtons.iconToggle(
              enabled,
              (IconSource) secondArg,
              (Modifier2) firstArg,
              (ButtonStyle) thirdArg,
              (TextFormat) fourthArg,
              (TextFormat) fifthArg,
              composer2,
              $composer2);
          return Unit.INSTANCE;
        }
      case 9:
        {
          Composer composer2 = (Composer) composer;
          ((Integer) changed).getClass();
          int $composer2 = ComposeUtils.updateChangedFlags(flags | 1);
          PreviewKt.previewCard(
              (IconSource) secondArg,
              (Function0) thirdArg,
              (Modifier2) firstArg,
              enabled,
              (PreviewItem) fourthArg,
              (InteractionState) fifthArg,
              composer2,
              $composer2);
          return Unit.INSTANCE;
        }
      default:
        {
          Composer composer2 = (Composer) composer;
          ((Integer) changed).getClass();
          int $composer2 = ComposeUtils.updateChangedFlags(flags | 1);
          FieldsKt.labeledField(
              (String) secondArg,
              enabled,
              (FieldSpec) thirdArg,
              (Modifier2) firstArg,
              (ComposableContent3) fourthArg,
              (Function0) fifthArg,
              composer2,
              $composer2);
          return Unit.INSTANCE;
        }
    }
  }
}
