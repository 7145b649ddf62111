/*
 * Holds the arguments for one of five composable calls and replays that call when invoked with a
 * Composer and a changed value. The variant in $switch picks the target: 0 a form, 1 an item list,
 * 5 an event panel, 6 a group list, and any other value an image tile. Each constructor stores its
 * parameters in the shared untyped fields, and invoke casts them back in the order its target
 * takes them. A constructor and its case must therefore agree on which field holds which argument.
 */
package app.ai.suggestions;

import editor.EditorEvent;
import editor.ui.EditorLists;
import editor.ui.EditorPanels;
import forms.FormsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.ColorFilter;
import images.ImageModel;
import java.util.List;
import kotlin.Function;
import kotlin.Unit;
import planner.task.TaskGroup;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import screens.Screens;
import androidx.compose.ui.Modifier;
import widgets.ImageWidgets;

public final class ListInvoker implements Function2 {
  /**
   * Selects the case in invoke. Four constructors set it to a fixed value; the first takes it from
   * its variant parameter.
   */
  public final int $switch;
  public final Object firstArg;
  public final Object secondArg;
  public final Object thirdArg;
  /**
   * The one boolean argument that every target receives, passed unboxed at a position that differs
   * per target.
   */
  public final boolean enabled;
  public final Object fourthArg;
  public final Object fifthArg;
  public final Object sixthArg;
  /**
   * Changed mask captured at construction. invoke uses it, with bit 0 set, in place of the changed
   * value it is called with.
   */
  public final int flags;

  /**
   * Generic form used for variant 0. Case 0 reads onAction as the String and action as the
   * SuggestionInput, then passes onBack. After that it passes firstAction (kept in sixthArg),
   * confirmDeleteTaskId, list and secondAction, all cast to Function1, so FormsKt.form gets them
   * in this parameter order.
   */
  public ListInvoker(
      Object onAction,
      Object action,
      Function firstAction,
      Object confirmDeleteTaskId,
      boolean onBack,
      Object list,
      Function secondAction,
      int flags,
      int variant) {
    this.$switch = variant;
    this.firstArg = onAction;
    this.secondArg = action;
    this.sixthArg = firstAction;
    this.thirdArg = confirmDeleteTaskId;
    this.enabled = onBack;
    this.fourthArg = list;
    this.fifthArg = secondAction;
    this.flags = flags;
  }

  /**
   * Sets variant 1. The three Function0 callbacks go to thirdArg, fourthArg and fifthArg and the
   * Function1 to sixthArg, which is the order case 1 hands them to Screens.itemList.
   */
  public ListInvoker(
      List items,
      boolean eventScheduler,
      MutableState held,
      Function0 onOpenItem,
      Function0 onRemove,
      Function0 onEdit,
      Function1 onFavouriteToggle,
      int flags) {
    this.$switch = 1;
    this.firstArg = items;
    this.enabled = eventScheduler;
    this.secondArg = held;
    this.thirdArg = onOpenItem;
    this.fourthArg = onRemove;
    this.fifthArg = onEdit;
    this.sixthArg = onFavouriteToggle;
    this.flags = flags;
  }

  /**
   * Sets variant 7, which has no case of its own and so reaches default. The bitmap goes to
   * fourthArg and onLongClick to thirdArg. The default case reads fourthArg third and thirdArg
   * sixth, so imageTile still receives the constructor's parameter order.
   */
  public ListInvoker(
      Modifier modifier,
      ImageModel image,
      ImageBitmap bitmap,
      Function1 onClick,
      boolean selected,
      Function1 onLongClick,
      ColorFilter tint,
      int flags) {
    this.$switch = 7;
    this.firstArg = modifier;
    this.secondArg = image;
    this.fourthArg = bitmap;
    this.sixthArg = onClick;
    this.enabled = selected;
    this.thirdArg = onLongClick;
    this.fifthArg = tint;
    this.flags = flags;
  }

  /**
   * Sets variant 5. Content goes to fourthArg and onChange to sixthArg, and case 5 reads sixthArg
   * before fourthArg, so eventPanel receives onChange and then content.
   */
  public ListInvoker(
      Modifier modifier,
      boolean enabled,
      TaskGroup group,
      EditorEvent event,
      Function1 onChange,
      Function2 content,
      Function0 onDismiss,
      int flags) {
    this.$switch = 5;
    this.firstArg = modifier;
    this.enabled = enabled;
    this.secondArg = group;
    this.thirdArg = event;
    this.sixthArg = onChange;
    this.fourthArg = content;
    this.fifthArg = onDismiss;
    this.flags = flags;
  }

  /**
   * Sets variant 6. The callbacks use the same fields as the variant 5 constructor, but the
   * boolean comes first and group sits in thirdArg.
   */
  public ListInvoker(
      boolean enabled,
      List first,
      List second,
      TaskGroup group,
      Function1 onChange,
      Function2 content,
      Function0 onDismiss,
      int flags) {
    this.$switch = 6;
    this.enabled = enabled;
    this.firstArg = first;
    this.secondArg = second;
    this.thirdArg = group;
    this.sixthArg = onChange;
    this.fourthArg = content;
    this.fifthArg = onDismiss;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    // Every case follows the same steps. It casts the composer and checks that changed is an
    // Integer; that cast throws on null or any other type, and the value itself is dropped. It
    // then derives the mask from flags, calls the target and returns Unit.
    switch (this.$switch) {
      case 0:
        {
          Composer composer2 = (Composer) composer;
          ((Integer) changed).getClass();
          // flags | 1 sets bit 0 before updateChangedFlags. For example, stored flags 8 become 9,
          // while 9 stays 9.
          int $composer2 = ComposeUtils.updateChangedFlags(flags | 1);
          FormsKt.form(
              (String) this.firstArg,
              (SuggestionInput) this.secondArg,
              enabled,
              (Function1) this.sixthArg,
              (Function1) this.thirdArg,
              (Function1) this.fourthArg,
              (Function1) this.fifthArg,
              composer2,
              $composer2);
          return Unit.INSTANCE;
        }
      case 1:
        {
          Composer composer2 = (Composer) composer;
          ((Integer) changed).intValue();
          int $composer2 = ComposeUtils.updateChangedFlags(flags | 1);
          Screens.itemList(
              (List) this.firstArg,
              enabled,
              (MutableState) this.secondArg,
              (Function0) this.thirdArg,
              (Function0) this.fourthArg,
              (Function0) this.fifthArg,
              (Function1) this.sixthArg,
              composer2,
              $composer2);
          return Unit.INSTANCE;
        }
      case 5:
        {
          Composer composer2 = (Composer) composer;
          ((Integer) changed).getClass();
          int $composer2 = ComposeUtils.updateChangedFlags(flags | 1);
          EditorPanels.eventPanel(
              (Modifier) this.firstArg,
              enabled,
              (TaskGroup) this.secondArg,
              (EditorEvent) this.thirdArg,
              (Function1) this.sixthArg,
              (Function2) this.fourthArg,
              (Function0) this.fifthArg,
              composer2,
              $composer2);
          return Unit.INSTANCE;
        }
      case 6:
        {
          Composer composer2 = (Composer) composer;
          ((Integer) changed).intValue();
          int $composer2 = ComposeUtils.updateChangedFlags(flags | 1);
          EditorLists.groupList(
              enabled,
              (List) this.firstArg,
              (List) this.secondArg,
              (TaskGroup) this.thirdArg,
              (Function1) this.sixthArg,
              (Function2) this.fourthArg,
              (Function0) this.fifthArg,
              composer2,
              $composer2);
          return Unit.INSTANCE;
        }
      // Reached by variant 7 and by any variant without a case, such as 2, 3 or 4 given to the
      // first constructor. In that case the stored fields are cast as image tile arguments, and a
      // cast throws ClassCastException if a non-null field holds another type.
      default:
        {
          Composer composer2 = (Composer) composer;
          ((Integer) changed).getClass();
          int $composer2 = ComposeUtils.updateChangedFlags(flags | 1);
          ImageWidgets.imageTile(
              (Modifier) this.firstArg,
              (ImageModel) this.secondArg,
              (ImageBitmap) this.fourthArg,
              (Function1) this.sixthArg,
              enabled,
              (Function1) this.thirdArg,
              (ColorFilter) this.fifthArg,
              composer2,
              $composer2);
          return Unit.INSTANCE;
        }
    }
  }
}
