/*
 * Holds the content for three screen sections behind one Compose lambda, with the constructor used
 * fixing the variant. The flow constructor gives variant 1, which forwards its values to
 * AppScreensKt.ListSection. The intent constructor gives variant 0, which builds an intent-bound,
 * padded, size-observed Glance modifier and lays out a SwitchingLambda in a content column. The
 * two-state constructor gives variant 2, which reads a list and a theme colour from its states and
 * paints them with PainterHelper.paintList.
 */
package app.inbox;

import app.ui7.AppScreensKt;

import app.ui.content.SwitchingLambda;

import app.flow2.EnergyPoints;

import app.jobs.UiHelpersKt;

import app.theme.TaskColor;

import android.content.Intent;

import com.google.android.gms.internal.play_billing.s0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import lambdas.ComposableLambdaKt;

import kotlin.Unit;

import painting.PainterHelper;

import ui.CacheProvider;
import androidx.glance.GlanceModifier;
import ui.ScreenDefaults;

import observers.SizeObserver;

import shared.Spacing;

import sizing.SizeSpec;

import kotlinx.coroutines.flow.Flow;

import intents.IntentHelper;

import providers.ProviderState;

import java.util.List;

import app.flow.InboxTaskViewEntity;

public final class PaywallSectionLambda implements Function2 {
  public final int variant;
  /**
   * primary, secondary and tertiary hold different types per variant, and invoke casts them by
   * variant, so the values fit only the constructor that set that variant.
   */
  public final Object primary;
  public final boolean enabled;
  public final Object secondary;
  public final Object tertiary;

    public PaywallSectionLambda(Flow flow, boolean z, Function2 function2, Function3 function3) {
    this.variant = 1;
    this.primary = flow;
    this.enabled = z;
    this.secondary = function2;
    this.tertiary = function3;
  }


    public PaywallSectionLambda(Intent intent, InboxTaskViewEntity inboxTaskViewEntity, boolean z, Function1 function1) {
    this.variant = 0;
    this.primary = intent;
    this.secondary = inboxTaskViewEntity;
    this.enabled = z;
    this.tertiary = function1;
  }


    /**
     * Here primary is the callback, and the two states go to secondary and tertiary, unlike the
     * field order of the other constructors.
     */
    public PaywallSectionLambda(boolean z, Function2 function2, MutableState mutableState, MutableState mutableState2) {
    this.variant = 2;
    this.enabled = z;
    this.primary = function2;
    this.secondary = mutableState;
    this.tertiary = mutableState2;
  }


  @Override public final Object invoke(Object composer, Object obj) {
    Unit unit = Unit.INSTANCE;
    switch (this.variant) {
      case 0:
        Composer composer2 = (Composer) composer;
        // skip when nothing changed since the last composition
        if ((((Number) obj).intValue() & 3) != 2 || !((Composer) composer2).getSkipping()) {
            GlanceModifier modifier = UiHelpersKt.withActionHandler(Spacing.padded(s0_2.G(ScreenDefaults.DEFAULT), 8), IntentHelper.from((Intent) this.primary));
            CompositionLocal composableCache = CacheProvider.LOCAL;
            // Reads CacheProvider.LOCAL from the composer; the provided value must be a
            // ProviderState or the cast throws.
            GlanceModifier provided = EnergyPoints.withProvider(modifier, ((ProviderState) ((Composer) composer2).consume(composableCache)).value);
            SizeSpec sizeSpec = new SizeSpec(16);
            // Size observation is attached last, after padding, the action handler and the
            // provider.
            GlanceModifier observed = provided.then(SizeObserver.of(sizeSpec));
            // SwitchingLambda receives the entity, the enabled flag and the click callback stored
            // by the intent constructor.
            AppScreensKt.contentColumn(observed, 0, 1, ComposableLambdaKt.e(1694244913, new SwitchingLambda((InboxTaskViewEntity) this.secondary, this.enabled, (Function1) this.tertiary, 5), composer2), composer2, 3072, 0);
        } else {
            ((Composer) composer2).skipToGroupEnd();
        }
        break;
      case 1:
        Composer composer3 = (Composer) composer;
        if ((((Number) obj).intValue() & 3) != 2 || !((Composer) composer3).getSkipping()) {
            AppScreensKt.ListSection((Flow) this.primary, this.enabled, (Function2) this.secondary, (Function3) this.tertiary, composer3, 0);
        } else {
            ((Composer) composer3).skipToGroupEnd();
        }
        break;
      default:
        Composer composer4 = (Composer) composer;
        if ((((Number) obj).intValue() & 3) != 2 || !((Composer) composer4).getSkipping()) {
            // Both state values are read during this composition, so a new list or colour in
            // either state makes this block compose again.
            List list = (List) ((MutableState) this.secondary).getValue();
            boolean z = this.enabled;
            TaskColor taskColor = (TaskColor) ((MutableState) this.tertiary).getValue();
            PainterHelper.paintList(list, z, taskColor, (Function2) this.primary, composer4, 0);
        } else {
            ((Composer) composer4).skipToGroupEnd();
        }
        break;
    }
    return unit;
  }
}
