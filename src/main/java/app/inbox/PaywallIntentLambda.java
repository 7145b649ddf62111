package app.inbox;

import android.content.Intent;
import android.content.res.Resources;

import com.google.android.gms.internal.play_billing.s0_2;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerImpl;
import runtime.MutableState;

import functions.Function1;
import functions.Function2;

import java.util.List;

import ui.Modifiers;
import ui.ScreenDefaults;

import shared.Spacing;

import app.media.ResultKt;

import app.jobs.UiHelpersKt;

import intents.IntentHelper;

import alignment.ButtonDefaults;

import app.flow2.EnergyPoints;

import purchase.PurchaseLambda;

import lambdas.ComposableLambdaKt;

import lang.Unit;

/**
 * Variant 0 shows the intent-bound placeholder or the item list; any other variant wraps variant 0
 * in a container.
 */
public final class PaywallIntentLambda implements Function2 {
  public final int variant;
  public final Intent intent;
  public final MutableState itemsState;
  public final boolean enabled;
  public final Function1 onSelect;
  public final Resources resources;



  public PaywallIntentLambda(Intent intent, MutableState mutableState, boolean z, Function1 function1, Resources resources, int i) {
    this.variant = i;
    this.intent = intent;
    this.itemsState = mutableState;
    this.enabled = z;
    this.onSelect = function1;
    this.resources = resources;
  }

  @Override public final Object invoke(Object composer, Object obj) {
    Unit unit = Unit.a;
    switch (this.variant) {
      case 0:
        Composer composer2 = (Composer) composer;
        // skip when nothing changed since the last composition
        if ((((Number) obj).intValue() & 3) != 2 || !((ComposerImpl) composer2).E()) {
            MutableState mutableState = this.itemsState;
            ComposerImpl composerImpl = (ComposerImpl) composer2;
          // An empty item list shows a tappable placeholder that opens the intent; the two
          // branches use separate group keys so their slots stay apart.
          if (((List) mutableState.getValue()).isEmpty()) {
            composerImpl.e0(-1680119261);
              ResultKt.container(UiHelpersKt.withActionHandler(Spacing.padded(s0_2.F(ScreenDefaults.DEFAULT), 16), IntentHelper.from(this.intent)), ButtonDefaults.DEFAULT, ComposableLambdaKt.e(-275011449, new PaywallPlaceholderLambda(this.resources, 0), composerImpl), composerImpl, 384, 0);
            composerImpl.q(false);
          } else {
            composerImpl.e0(-1678633028);
              Modifiers modifier = Spacing.padded(ScreenDefaults.DEFAULT, 0);
            composerImpl.e0(-1578167950);
            // The item lambda is rebuilt when the state object, the enabled flag or the callback
            // changes; each is compared, not just the first.
            boolean changed = composerImpl.f(mutableState) | composerImpl.g(this.enabled) | composerImpl.f(this.onSelect);
            Object remembered = composerImpl.P();
            if (changed || remembered == ComposerEmpty.a) {
              remembered = new PurchaseLambda(this.itemsState, this.enabled, this.onSelect, 1);
              composerImpl.p0(remembered);
            }
            composerImpl.q(false);
              // Closes the outer branch group opened for the non-empty case.
              EnergyPoints.lazyList(modifier, 0, (Function1) remembered, composerImpl, 0);
            composerImpl.q(false);
          }
        } else {
          ((ComposerImpl) composer2).X();
        }
        break;
      default:
        Composer composer3 = (Composer) composer;
        if ((((Number) obj).intValue() & 3) != 2 || !((ComposerImpl) composer3).E()) {
            Modifiers modifier2 = s0_2.F(ScreenDefaults.DEFAULT);
          Intent intent = this.intent;
          // The inner lambda is always variant 0 and gets the same arguments, so both variants
          // show the same content.
          ResultKt.container(modifier2, null, ComposableLambdaKt.e(-1099257266, new PaywallIntentLambda(intent, this.itemsState, this.enabled, this.onSelect, this.resources, 0), composer3), composer3, 384, 2);
        } else {
          ((ComposerImpl) composer3).X();
        }
        break;
    }
    return unit;
  }
}
