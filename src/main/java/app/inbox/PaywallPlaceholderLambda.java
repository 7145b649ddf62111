/*
 * Shows one of four content blocks through ParcelHelpers.showContent, each built around a
 * TaskDaoImpl made from the same resources and an index. Variants 0, 1 and 2 pass their own number
 * as that index. Any other variant, including negatives and values above 3, passes 3. Every branch
 * skips through the composer when the changed flags allow it, and returns Unit.
 */
package app.inbox;

import app.util.ParcelHelpers;

import kotlin.Unit;

import android.content.res.Resources;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdaKt;

public final class PaywallPlaceholderLambda implements Function2 {
  public final int variant;
  /**
   * Passed unchanged into each TaskDaoImpl; this class reads nothing from it itself.
   */
  public final Resources resources;



  public PaywallPlaceholderLambda(Resources resources, int i) {
    this.variant = i;
    this.resources = resources;
  }

  /**
   * composer must be a Composer and obj a Number holding the changed flags; other types throw
   * ClassCastException.
   */
  @Override public final Object invoke(Object composer, Object obj) {
    Unit unit = Unit.INSTANCE;
    switch (this.variant) {
      case 0:
        Composer composer2 = (Composer) composer;
        // skip when nothing changed since the last composition
        if ((((Number) obj).intValue() & 3) != 2 || !((Composer) composer2).getSkipping()) {
            ParcelHelpers.showContent(null, 1, 1, ComposableLambdaKt.e(69840721, new TaskDaoImpl(this.resources, 0), composer2), composer2, 3072, 1);
        } else {
            ((Composer) composer2).skipToGroupEnd();
        }
        break;
      case 1:
        Composer composer3 = (Composer) composer;
        if ((((Number) obj).intValue() & 3) != 2 || !((Composer) composer3).getSkipping()) {
            ParcelHelpers.showContent(null, 1, 1, ComposableLambdaKt.e(848116842, new TaskDaoImpl(this.resources, 1), composer3), composer3, 3072, 1);
        } else {
            ((Composer) composer3).skipToGroupEnd();
        }
        break;
      case 2:
        Composer composer4 = (Composer) composer;
        if ((((Number) obj).intValue() & 3) != 2 || !((Composer) composer4).getSkipping()) {
            ParcelHelpers.showContent(null, 1, 1, ComposableLambdaKt.e(140928767, new TaskDaoImpl(this.resources, 2), composer4), composer4, 3072, 1);
        } else {
            ((Composer) composer4).skipToGroupEnd();
        }
        break;
      // Catch-all branch: variant 7 or -1 lands here and still builds TaskDaoImpl with index 3.
      default:
        Composer composer5 = (Composer) composer;
        if ((((Number) obj).intValue() & 3) != 2 || !((Composer) composer5).getSkipping()) {
            ParcelHelpers.showContent(null, 1, 1, ComposableLambdaKt.e(-1740002928, new TaskDaoImpl(this.resources, 3), composer5), composer5, 3072, 1);
        } else {
            ((Composer) composer5).skipToGroupEnd();
        }
        break;
    }
    return unit;
  }
}
