/*
 * Packages the arguments of one composable piece (a change review, recurrence picker, option
 * sheet, header, profile settings, entry row, editor sheet or editor panel) so it can run later
 * through invoke(composer, changed). Six constructors fill seven shared fields. Four of them fix
 * the case themselves, while two take it as a parameter, so the caller of those two decides which
 * target's casts apply. invoke drops the incoming changed value after checking that it is an
 * Integer, and derives the mask from the stored flags with bit 0 set.
 */
package app.ai.suggestions;

import account.AccountKt;
import ai.planner.data.AiTaskState;
import ai.planner.data.ChangeKind;
import ai.planner.data.RecurrenceRule;
import choices.ChoiceSet;
import editor.EditorOption;
import editor.EditorState;
import editor.ui.EditorPanels;
import editor.ui.EditorSheets;
import entries.EntryItem;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import io.sentry.config.OptionSheets;
import java.util.List;
import kotlin.Unit;
import material.ItemColors;
import androidx.compose.material3.SheetState;
import picker.PickerMode;
import planner.task.TaskGroup;
import profile.ProfileState;
import review.ReviewKt;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import screens.Screens;
import settings.MediaSetting;
import tasks.Tasks;

/**
 * Deferred call of one of eight composable functions (kinds 5, 9 and 10 stand in
 * MultiArgInvokerLibraryKinds.java). The variant picks the target, and each
 * constructor stores its arguments into the shared fields in the order its case reads them.
 */
public final class MultiArgInvoker implements Function2 {
  /**
   * Case selector read once per invoke. The typed constructors fix it at 3, 4, 6 or 8; the two
   * that take a variant leave it to the caller.
   */
  public final int $switch;
  public final Object firstArg;
  public final Object secondArg;
  public final Object thirdArg;
  /**
   * The only boolean argument. Each target takes it at a different position: first for the two
   * sheets, second for profile settings and the editor panel, third for the entry row, and fourth
   * for the review, picker and header.
   */
  public final boolean enabled;
  public final Object fourthArg;
  public final Object fifthArg;
  /**
   * Mask handed to updateChangedFlags after OR-ing in 1. For example, flags 16 become 17.
   */
  public final int flags;

  /**
   * Variant 4, profile settings. Fields are filled in the order AccountKt.profileSettings takes
   * them: profile, badge flag, two settings, the toggle callback, then the secondary setting.
   */
  public MultiArgInvoker(
      ProfileState profile,
      boolean showLevelBadge,
      MediaSetting settings,
      MediaSetting expanded,
      Function0 onToggle,
      MediaSetting secondarySetting,
      int flags) {
    this.$switch = 4;
    this.firstArg = profile;
    this.enabled = showLevelBadge;
    this.secondArg = settings;
    this.thirdArg = expanded;
    this.fourthArg = onToggle;
    this.fifthArg = secondarySetting;
    this.flags = flags;
  }

  /**
   * Variant 6. firstState goes to fourthArg and secondState to thirdArg, and case 6 reads
   * fourthArg before thirdArg, so entryRow still receives them first then second.
   */
  public MultiArgInvoker(
      EntryItem entry,
      ItemColors colors,
      boolean selected,
      MutableState firstState,
      MutableState secondState,
      Function1 onChange,
      int flags) {
    this.$switch = 6;
    this.firstArg = entry;
    this.secondArg = colors;
    this.enabled = selected;
    this.fourthArg = firstState;
    this.thirdArg = secondState;
    this.fifthArg = onChange;
    this.flags = flags;
  }

  /**
   * Positional form with the caller's variant. Its parameter order matches cases 0 and 1, which
   * read firstArg to thirdArg, then the boolean, then fourthArg and fifthArg.
   */
  public MultiArgInvoker(
      Object first,
      Object second,
      Object third,
      boolean enabled,
      Object fourth,
      Object fifth,
      int flags,
      int variant) {
    this.$switch = variant;
    this.firstArg = first;
    this.secondArg = second;
    this.thirdArg = third;
    this.enabled = enabled;
    this.fourthArg = fourth;
    this.fifthArg = fifth;
    this.flags = flags;
  }

  /**
   * Variant 3. The title is kept in secondArg and the state in fourthArg. Case 3 passes firstArg,
   * fourthArg, secondArg to Screens.header, which restores the order modifier, state, title.
   */
  public MultiArgInvoker(
      Modifier modifier,
      MutableState state,
      String title,
      boolean enabled,
      Function0 onConfirm,
      Function0 onDismiss,
      int flags) {
    this.$switch = 3;
    this.firstArg = modifier;
    this.fourthArg = state;
    this.secondArg = title;
    this.enabled = enabled;
    this.thirdArg = onConfirm;
    this.fifthArg = onDismiss;
    this.flags = flags;
  }

  /**
   * Variant 8, which is also the fallback target. Content sits in fourthArg and onChange in
   * fifthArg, and case 8 passes fifthArg before fourthArg, so editorPanel gets onChange and then
   * content.
   */
  public MultiArgInvoker(
      Modifier modifier,
      boolean enabled,
      TaskGroup group,
      EditorState editorState,
      Function1 onChange,
      Function2 content,
      int flags) {
    this.$switch = 8;
    this.firstArg = modifier;
    this.enabled = enabled;
    this.secondArg = group;
    this.thirdArg = editorState;
    this.fifthArg = onChange;
    this.fourthArg = content;
    this.flags = flags;
  }

  /**
   * Sheet form with the caller's variant. The boolean leads, followed by sheet state, selection,
   * title, select callback and dismiss callback, which is the order cases 2 and 7 read them. Case
   * 2 casts the selection to ChoiceSet and case 7 casts it to EditorOption, so the variant must
   * match the selection's type.
   */
  public MultiArgInvoker(
      boolean visible,
      SheetState sheetState,
      Object selection,
      String title,
      Function1 onSelect,
      Function0 onDismiss,
      int flags,
      int variant) {
    this.$switch = variant;
    this.enabled = visible;
    this.firstArg = sheetState;
    this.secondArg = selection;
    this.thirdArg = title;
    this.fourthArg = onSelect;
    this.fifthArg = onDismiss;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    // Cases 0 to 4 and 6 to 8 are here (5, 9 and 10 stand in MultiArgInvokerLibraryKinds.java); any
    // other value takes case 8.
    switch (this.$switch) {
      case 0:
        {
          Composer composer2 = (Composer) composer;
          ((Integer) changed).getClass();
          // The Integer check on the line above throws on a null or non-Integer changed value, and
          // its result is not used; only the stored flags shape the mask.
          int $composer2 = ComposeUtils.updateChangedFlags(flags | 1);
          ReviewKt.changeReview(
              (Modifier) firstArg,
              (ChangeKind) secondArg,
              (AiTaskState) thirdArg,
              enabled,
              (MutableState) fourthArg,
              (Function1) fifthArg,
              composer2,
              $composer2);
          return Unit.INSTANCE;
        }
      case 1:
        {
          Composer composer2 = (Composer) composer;
          ((Integer) changed).intValue();
          int $composer2 = ComposeUtils.updateChangedFlags(flags | 1);
          Tasks.recurrencePicker(
              (RecurrenceRule) firstArg,
              (List) secondArg,
              (String) thirdArg,
              enabled,
              (PickerMode) fourthArg,
              (String) fifthArg,
              composer2,
              $composer2);
          return Unit.INSTANCE;
        }
      case 2:
        {
          Composer composer2 = (Composer) composer;
          ((Integer) changed).intValue();
          int $composer2 = ComposeUtils.updateChangedFlags(flags | 1);
          OptionSheets.optionSheet(
              enabled,
              (SheetState) firstArg,
              (ChoiceSet) secondArg,
              (String) thirdArg,
              (Function1) fourthArg,
              (Function0) fifthArg,
              composer2,
              $composer2);
          return Unit.INSTANCE;
        }
      case 3:
        {
          Composer composer2 = (Composer) composer;
          ((Integer) changed).getClass();
          int $composer2 = ComposeUtils.updateChangedFlags(flags | 1);
          Screens.header(
              (Modifier) firstArg,
              (MutableState) fourthArg,
              (String) secondArg,
              enabled,
              (Function0) thirdArg,
              (Function0) fifthArg,
              composer2,
              $composer2);
          return Unit.INSTANCE;
        }
      case 4:
        {
          Composer composer2 = (Composer) composer;
          ((Integer) changed).getClass();
          int $composer2 = ComposeUtils.updateChangedFlags(flags | 1);
          AccountKt.profileSettings(
              (ProfileState) firstArg,
              enabled,
              (MediaSetting) secondArg,
              (MediaSetting) thirdArg,
              (Function0) fourthArg,
              (MediaSetting) fifthArg,
              composer2,
              $composer2);
          return Unit.INSTANCE;
        }
      case 6:
        {
          Composer composer2 = (Composer) composer;
          ((Integer) changed).intValue();
          int $composer2 = ComposeUtils.updateChangedFlags(flags | 1);
          Screens.entryRow(
              (EntryItem) firstArg,
              (ItemColors) secondArg,
              enabled,
              (MutableState) fourthArg,
              (MutableState) thirdArg,
              (Function1) fifthArg,
              composer2,
              $composer2);
          return Unit.INSTANCE;
        }
      case 7:
        {
          Composer composer2 = (Composer) composer;
          ((Integer) changed).getClass();
          int $composer2 = ComposeUtils.updateChangedFlags(flags | 1);
          EditorSheets.editorSheet(
              enabled,
              (SheetState) firstArg,
              (EditorOption) secondArg,
              (String) thirdArg,
              (Function1) fourthArg,
              (Function0) fifthArg,
              composer2,
              $composer2);
          return Unit.INSTANCE;
        }
      default:
      case 8:
        {
          Composer composer2 = (Composer) composer;
          ((Integer) changed).getClass();
          int $composer2 = ComposeUtils.updateChangedFlags(flags | 1);
          EditorPanels.editorPanel(
              (Modifier) firstArg,
              enabled,
              (TaskGroup) secondArg,
              (EditorState) thirdArg,
              (Function1) fifthArg,
              (Function2) fourthArg,
              composer2,
              $composer2);
          return Unit.INSTANCE;
        }
    }
  }
}
