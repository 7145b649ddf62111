// ListInvoker's kinds 2, 3 and 4, moved as they stand with their constructor (the second generic
// layout, which only they read) out of app/ai/suggestions/ListInvoker.java (in the build): restarts of
// Material 3's private composables, the same parameters in the same order (checked against material3
// 1.4.0's classes): kind 2 (Fields.outlinedField) is IconButtonImpl (Modifier, onClick, enabled, Shape,
// IconButtonColors, MutableInteractionSource, content), kind 3 (SlotLayouts.slotLayout) the navigation
// item's layout NavigationBarItemLayout/NavigationRailItemLayout (four slots, enabled, two Float
// providers), kind 4 (PrefetchBanner.banner) the tooltip's TooltipPopup (PopupPositionProvider,
// TooltipState, onDismiss, CoroutineScope, focusable, MutableState, content). A copy of the library's
// own restart lambdas: this file stays out of the build.
package app.ai.suggestions;

import app.prefetch.PrefetchBanner;
import async.AsyncScope;
import functions.Function0;
import functions.Function2;
import graphics.ShapeStyle;
import interaction.InteractionState;
import lambdas.ComposableLambda;
import lang.Function;
import lang.Unit;
import material.FieldColors;
import material.Fields;
import material.HostState;
import material.HostStyle;
import material.SlotLayouts;
import runtime.ComposeUtils;
import runtime.Composer;
import runtime.MutableState;
import ui.Modifier2;

public final class ListInvoker implements Function2 {
  public final int $switch;
  public final Object firstArg;
  public final Object secondArg;
  public final Object thirdArg;
  public final boolean enabled;
  public final Object fourthArg;
  public final Object fifthArg;
  public final Object sixthArg;
  public final int flags;

  /**
   * Second generic layout. The third object goes into sixthArg and the fourth and fifth shift into
   * thirdArg and fourthArg, which is what cases 2, 3 and 4 expect.
   */
  public ListInvoker(
      Object first,
      Object second,
      boolean enabled,
      Object third,
      Object fourth,
      Object fifth,
      Function action,
      int flags,
      int variant) {
    this.$switch = variant;
    this.firstArg = first;
    this.secondArg = second;
    this.enabled = enabled;
    this.sixthArg = third;
    this.thirdArg = fourth;
    this.fourthArg = fifth;
    this.fifthArg = action;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    switch (this.$switch) {
      case 2:
        {
          Composer composer2 = (Composer) composer;
          ((Integer) changed).intValue();
          int $composer2 = ComposeUtils.updateChangedFlags(flags | 1);
          // The casts depend on the generic constructor having put a ShapeStyle third, which lands
          // in sixthArg.
          Fields.outlinedField(
              (Modifier2) this.firstArg,
              (Function0) this.secondArg,
              enabled,
              (ShapeStyle) this.sixthArg,
              (FieldColors) this.thirdArg,
              (InteractionState) this.fourthArg,
              (Function2) this.fifthArg,
              composer2,
              $composer2);
          return Unit.INSTANCE;
        }
      case 3:
        {
          Composer composer2 = (Composer) composer;
          ((Integer) changed).getClass();
          int $composer2 = ComposeUtils.updateChangedFlags(flags | 1);
          SlotLayouts.slotLayout(
              (ComposableLambda) this.firstArg,
              (ComposableLambda) this.secondArg,
              (ComposableLambda) this.sixthArg,
              (ComposableLambda) this.thirdArg,
              enabled,
              (Function0) this.fourthArg,
              (Function0) this.fifthArg,
              composer2,
              $composer2);
          return Unit.INSTANCE;
        }
      case 4:
        {
          Composer composer2 = (Composer) composer;
          ((Integer) changed).getClass();
          int $composer2 = ComposeUtils.updateChangedFlags(flags | 1);
          PrefetchBanner.banner(
              (HostState) this.firstArg,
              (HostStyle) this.secondArg,
              (Function0) this.sixthArg,
              (AsyncScope) this.thirdArg,
              enabled,
              (MutableState) this.fourthArg,
              (ComposableLambda) this.fifthArg,
              composer2,
              $composer2);
          return Unit.INSTANCE;
        }
    }
  }
}
