/*
 * Draws the items area of a Glance layout from a Compose lambda. The default variant wraps a
 * container around a variant-0 copy of itself, built from the same intent, items state, flag,
 * callback and resources. Variant 0 reads the list in itemsState. When the list is empty, it shows
 * a padded, intent-bound container holding a PaywallPlaceholderLambda. Otherwise it shows a lazy
 * list whose content is a remembered PurchaseLambda.
 */
package app.inbox;

import android.content.Intent;
import android.content.res.Resources;

import com.google.android.gms.internal.play_billing.s0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

import androidx.glance.GlanceModifier;
import ui.ScreenDefaults;

import shared.Spacing;

import app.media.ResultKt;

import app.jobs.UiHelpersKt;

import intents.IntentHelper;

import alignment.ButtonDefaults;

import app.flow2.EnergyPoints;

import purchase.PurchaseLambda;

import lambdas.ComposableLambdaKt;

import kotlin.Unit;

public final class PaywallIntentLambda implements Function2 {
  /**
   * 0 selects the list-or-placeholder body; any other value selects the wrapping container.
   */
  public final int variant;
  public final Intent intent;
  public final MutableState itemsState;
  public final boolean enabled;
  public final Function1 onSelect;
  public final Resources resources;



  /**
   * variant is the last parameter, so the argument order differs from the field order.
   */
  public PaywallIntentLambda(Intent intent, MutableState mutableState, boolean z, Function1 function1, Resources resources, int i) {
    this.variant = i;
    this.intent = intent;
    this.itemsState = mutableState;
    this.enabled = z;
    this.onSelect = function1;
    this.resources = resources;
  }

  @Override public final Object invoke(Object composer, Object obj) {
    Unit unit = Unit.INSTANCE;
    switch (this.variant) {
      case 0:
        Composer composer2 = (Composer) composer;
        // skip when nothing changed since the last composition
        if ((((Number) obj).intValue() & 3) != 2 || !((Composer) composer2).getSkipping()) {
            MutableState mutableState = this.itemsState;
            Composer composerImpl = (Composer) composer2;
          // The state value is cast to List, so a non-List value throws ClassCastException;
          // emptiness alone picks the branch.
          if (((List) mutableState.getValue()).isEmpty()) {
            // The two branches use different group keys, so switching between an empty and a
            // non-empty list replaces the group content instead of reusing slots from the other
            // branch.
            composerImpl.startReplaceGroup(-1680119261);
              ResultKt.container(UiHelpersKt.withActionHandler(Spacing.padded(s0_2.F(ScreenDefaults.DEFAULT), 16), IntentHelper.from(this.intent)), ButtonDefaults.DEFAULT, ComposableLambdaKt.e(-275011449, new PaywallPlaceholderLambda(this.resources, 0), composerImpl), composerImpl, 384, 0);
            composerImpl.endReplaceGroup();
          } else {
            composerImpl.startReplaceGroup(-1678633028);
              GlanceModifier modifier = Spacing.padded(ScreenDefaults.DEFAULT, 0);
            composerImpl.startReplaceGroup(-1578167950);
            // Bitwise | rather than || makes all three changed calls run every time, since each
            // one records its value in the composer and skipping one would misalign the reads that
            // follow.
            boolean changed = composerImpl.changed(mutableState) | composerImpl.changed(this.enabled) | composerImpl.changed(this.onSelect);
            Object remembered = composerImpl.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
              // Built from the fields rather than the local mutableState, but both refer to the
              // same state object.
              remembered = new PurchaseLambda(this.itemsState, this.enabled, this.onSelect, 1);
              composerImpl.updateRememberedValue(remembered);
            }
            composerImpl.endReplaceGroup();
              EnergyPoints.lazyList(modifier, 0, (Function1) remembered, composerImpl, 0);
            composerImpl.endReplaceGroup();
          }
        } else {
          ((Composer) composer2).skipToGroupEnd();
        }
        break;
      default:
        Composer composer3 = (Composer) composer;
        if ((((Number) obj).intValue() & 3) != 2 || !((Composer) composer3).getSkipping()) {
            GlanceModifier modifier2 = s0_2.F(ScreenDefaults.DEFAULT);
          Intent intent = this.intent;
          // The nested lambda is a new PaywallIntentLambda with variant 0 carrying every field, so
          // the container's content runs the list-or-placeholder branch above.
          ResultKt.container(modifier2, null, ComposableLambdaKt.e(-1099257266, new PaywallIntentLambda(intent, this.itemsState, this.enabled, this.onSelect, this.resources, 0), composer3), composer3, 384, 2);
        } else {
          ((Composer) composer3).skipToGroupEnd();
        }
        break;
    }
    return unit;
  }
}
