/*
 * Renders one of three theme-wrapped screens from a single Compose content lambda, picked by
 * variant. Every branch reads the theme and night-mode preferences from the store behind
 * eventBus.preferences. It turns the night-mode string into a dark-theme flag with
 * ThemeHelpers.isDarkTheme, remembers callbacks bound to eventBus, and hands a content lambda to
 * ThemeHelpers.applyTheme. Variant 0 passes flow to a SearchResult with a StateLambda callback.
 * Variant 1 passes flow, a TaskDaySelector and a DispatchLambda to a PaywallSectionLambda. Any
 * other variant turns flow into an items state and passes it, with the theme state, to a
 * PaywallSectionLambda that paints the list.
 */
package app.inbox;

import kotlinx.coroutines.flow.Flow;

import app.notifications.flow.EventBus;

import app.prefs.UserPreferencesStore;

import app.theme.TaskColor;
import app.theme.Theme;
import app.theme.ThemeColor;

import app.ui.content.FlowCollectAdapter;

import app.planner.TaskDaySelector;

import app.dispatch.DispatchLambda;

import actions.StateLambda;


import kotlin.Unit;

import shared.ViewModelOwners;

import com.google.android.gms.internal.play_billing.s0_2;

import androidx.compose.runtime.Composer;
import runtime.ComposeUtils;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import lambdas.ComposableLambdaKt;

import theming.ThemeHelpers;

public final class PaywallContentLambda implements Function2 {
  /**
   * Selects the branch in invoke: 0, 1, or any other value for the default branch.
   */
  public final int variant;
  public final Flow flow;
  /**
   * Supplies both the preference store, read through its preferences field, and the object that
   * every remembered callback is built around.
   */
  public final EventBus eventBus;



  public PaywallContentLambda(int i, Flow flow, EventBus eventBus) {
    this.variant = i;
    this.flow = flow;
    this.eventBus = eventBus;
  }

  /**
   * composer must be a Composer and obj a Number holding the changed flags, or the casts throw
   * ClassCastException; every branch returns Unit.
   */
  @Override public final Object invoke(Object composer, Object obj) {
    Unit unit = Unit.INSTANCE;
    switch (this.variant) {
      case 0:
        Composer composer2 = (Composer) composer;
        // skip when nothing changed since the last composition
        if ((((Number) obj).intValue() & 3) != 2 || !((Composer) composer2).getSkipping()) {
          Flow flow = this.flow;
          // eventBus.preferences must be a UserPreferencesStore or this cast throws.
          Flow operatorFlow = ((UserPreferencesStore) this.eventBus.preferences).themeFlow();
          // Theme(ThemeColor.Day) is the value the state holds at the start; applyTheme below
          // casts the state value to TaskColor, so that start value must be one as well.
          MutableState themeState = ComposeUtils.l(new FlowCollectAdapter(operatorFlow, 9), new Theme(ThemeColor.Day), null, composer2, 0, 2);
          EventBus eventBus = this.eventBus;
          // The night-mode string starts as "FOLLOW_SYSTEM" until the preference flow supplies a
          // value; it goes through s0_2.y before isDarkTheme resolves it against the composer.
          boolean darkTheme = ThemeHelpers.isDarkTheme(s0_2.y((String) ComposeUtils.l(((UserPreferencesStore) eventBus.preferences).nightModeFlow(), "FOLLOW_SYSTEM", null, composer2, 0, 2).getValue()), composer2);
          Composer composerImpl = (Composer) composer2;
          composerImpl.startReplaceGroup(-794069952);
          boolean changed = composerImpl.changed(eventBus);
          Object remembered = composerImpl.rememberedValue();
          // The callback is rebuilt only on first composition, when the slot still holds the Empty
          // sentinel, or when eventBus differs from the last composition; otherwise the stored
          // instance is reused, so SearchResult gets the same onChange each time.
          if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new StateLambda(eventBus, 15);
            composerImpl.updateRememberedValue(remembered);
          }
          Function1 onChange = (Function1) remembered;
          composerImpl.endReplaceGroup();
          ThemeHelpers.applyTheme(darkTheme, (TaskColor) themeState.getValue(), ComposableLambdaKt.e(-1785257422, new SearchResult(flow, darkTheme, onChange), composerImpl), composerImpl, 384);
        } else {
          ((Composer) composer2).skipToGroupEnd();
        }
        return unit;
      case 1:
        Composer composer3 = (Composer) composer;
        if ((((Number) obj).intValue() & 3) != 2 || !((Composer) composer3).getSkipping()) {
          Flow flow2 = this.flow;
          Flow operatorFlow2 = ((UserPreferencesStore) this.eventBus.preferences).themeFlow();
          MutableState themeState2 = ComposeUtils.l(new FlowCollectAdapter(operatorFlow2, 9), new Theme(ThemeColor.Day), null, composer3, 0, 2);
          EventBus eventBus2 = this.eventBus;
          boolean darkTheme2 = ThemeHelpers.isDarkTheme(s0_2.y((String) ComposeUtils.l(((UserPreferencesStore) eventBus2.preferences).nightModeFlow(), "FOLLOW_SYSTEM", null, composer3, 0, 2).getValue()), composer3);
          Composer composerImpl2 = (Composer) composer3;
          composerImpl2.startReplaceGroup(1213992091);
          boolean changed2 = composerImpl2.changed(eventBus2);
          Object remembered2 = composerImpl2.rememberedValue();
          if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
            remembered2 = new TaskDaySelector(eventBus2, 0);
            composerImpl2.updateRememberedValue(remembered2);
          }
          Function2 daySelector = (Function2) remembered2;
          composerImpl2.endReplaceGroup();
          // The dispatcher is remembered in its own replace group, separate from the day
          // selector's, and each is keyed on eventBus.
          composerImpl2.startReplaceGroup(1213999192);
          boolean changed3 = composerImpl2.changed(eventBus2);
          Object remembered3 = composerImpl2.rememberedValue();
          if (changed3 || remembered3 == Composer.Companion.getEmpty()) {
            remembered3 = new DispatchLambda(eventBus2, 3);
            composerImpl2.updateRememberedValue(remembered3);
          }
          Function3 dispatcher = (Function3) remembered3;
          composerImpl2.endReplaceGroup();
          // Here flow is passed on uncollected; the PaywallSectionLambda built by this constructor
          // has variant 1 and forwards flow to AppScreensKt.ListSection.
          ThemeHelpers.applyTheme(darkTheme2, (TaskColor) themeState2.getValue(), ComposableLambdaKt.e(-1891044459, new PaywallSectionLambda(flow2, darkTheme2, daySelector, dispatcher), composerImpl2), composerImpl2, 384);
        } else {
          ((Composer) composer3).skipToGroupEnd();
        }
        return unit;
      default:
        Composer composer4 = (Composer) composer;
        if ((((Number) obj).intValue() & 3) != 2 || !((Composer) composer4).getSkipping()) {
          Flow operatorFlow3 = ((UserPreferencesStore) this.eventBus.preferences).themeFlow();
          MutableState themeState3 = ComposeUtils.l(new FlowCollectAdapter(operatorFlow3, 9), new Theme(ThemeColor.Day), null, composer4, 0, 2);
          EventBus eventBus3 = this.eventBus;
          boolean darkTheme3 = ThemeHelpers.isDarkTheme(s0_2.y((String) ComposeUtils.l(((UserPreferencesStore) eventBus3.preferences).nightModeFlow(), "FOLLOW_SYSTEM", null, composer4, 0, 2).getValue()), composer4);
          Composer composerImpl3 = (Composer) composer4;
          composerImpl3.startReplaceGroup(1057456059);
          boolean changed4 = composerImpl3.changed(eventBus3);
          Object remembered4 = composerImpl3.rememberedValue();
          if (changed4 || remembered4 == Composer.Companion.getEmpty()) {
            remembered4 = new TaskDaySelector(eventBus3, 1);
            composerImpl3.updateRememberedValue(remembered4);
          }
          Function2 daySelector2 = (Function2) remembered4;
          composerImpl3.endReplaceGroup();
          // Only this branch turns flow into state, starting from ViewModelOwners.EMPTY; its value
          // is read inside PaywallSectionLambda rather than here, together with themeState3.
          MutableState itemsState = ComposeUtils.l(this.flow, ViewModelOwners.EMPTY, null, composerImpl3, 48, 2);
          // This constructor yields variant 2, which paints the item list with darkTheme3, the
          // theme colour and daySelector2.
          ThemeHelpers.applyTheme(darkTheme3, (TaskColor) themeState3.getValue(), ComposableLambdaKt.e(-1909336991, new PaywallSectionLambda(darkTheme3, daySelector2, itemsState, themeState3), composerImpl3), composerImpl3, 384);
        } else {
          ((Composer) composer4).skipToGroupEnd();
        }
        return unit;
    }
  }
}
