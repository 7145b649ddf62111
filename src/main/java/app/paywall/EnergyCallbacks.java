/*
 * Supplies composable content, as a Function2 taking a Composer and changed flags, with id
 * choosing the variant. Ids 0, 2, 4, 5, 7, 9 and 11 call p4_2.h with onAction and a per-screen
 * content lambda, but only when enabled is true. Ids 1, 3, 6, 8, 10 and every other id call y_2.d
 * with a content lambda, a nested EnergyCallbacks, and a color value derived from the current
 * ColorScheme. The nested instance gets the same enabled and onAction and the id one step lower,
 * except that 6 nests 5 and default nests 11. No case in this class nests id 4.
 */
package app.paywall;

import account.presentation.ListResult;

import V.X5_2;
import V.p4_2;
import androidx.compose.material3.ColorScheme;
import V.y_2;
import V.z0_2;

import app.premium.AlertComposables;

import app.stats.StatsComposables;

import app.terms.TermsComposables;

import app.profile.ProfileComposables;

import app.subscription.SubscriptionComposables;

import androidx.compose.runtime.Composer;

import l0.d_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import U8.Unit;

public final class EnergyCallbacks implements Function2 {

    /**
     * Selects the switch branch in invoke. Any value outside 0 to 11, negative included, falls to
     * the default branch.
     */
    public final int id;


    /**
     * Passed unchanged to p4_2.h by the inner variants, and forwarded to the nested instance by
     * the outer ones.
     */
    public final Function0 onAction;
    /**
     * Gate for the inner variants. When false, an outer variant still calls y_2.d, but the nested
     * content it wraps emits nothing.
     */
    public final boolean enabled;

    /**
     * The constructor takes enabled, onAction, id in that order, unlike the field order. Every
     * nested construction in invoke relies on this order.
     */
    public EnergyCallbacks(boolean enabled, Function0 onAction, int id) {
        this.id = id;
        this.enabled = enabled;
        this.onAction = onAction;
    }

    /**
     * Casts both arguments: the composer to Composer and the flags to Number. Every branch returns
     * Unit.INSTANCE, so callers get no other value.
     */
    @Override // j9.Function2
    public final Object invoke(Object composerObject, Object changedFlags) {
        // Each variant returns early when the composer can skip; bar variants nest a button variant of this class.
        switch (this.id) {
            case 0:
                Composer composer = (Composer) composerObject;
                // Only when the low two bits of the flags equal 2 and the composer reports
                // skipping does the variant jump to its group end and return early. For example,
                // flags 6 give 6 & 3 = 2, so skipping is possible, while flags 7 give 3, so the
                // content is always emitted.
                if ((((Number) changedFlags).intValue() & 3) == 2) {
                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // With enabled false this branch emits nothing and onAction is never handed on;
                // the Unit result is the same either way.
                if (enabled) {
                    p4_2.h(this.onAction, null, false, null, null, null, ItemLambdas.Entry1, composer, 1572864, 62);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2) {
                    Composer composerImpl2 = composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                float defaultValue = X5_2.a;
                // The third argument wraps a fresh id-0 instance through d_2.e under a fixed
                // integer key. The color argument comes from X5_2.c, applied to getN of the
                // ColorScheme obtained from composer2.consume(z0_2.a). A new nested instance is
                // built each time this branch runs, so later changes to enabled or onAction reach
                // it.
                y_2.d(ItemLambdas.Entry0, null, d_2.e(231230362, new EnergyCallbacks(enabled, onAction, 0), composer2), null, 0.0f, null, X5_2.c(V.X0_2Kt.getN((ColorScheme) composer2.consume(z0_2.a)), 0L, 0L, 0L, 0L, 0L, composer2, 62), null, composer2, 390, 186);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2) {
                    Composer composerImpl3 = composer3;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Inner half of the pair completed by case 3, with AlertComposables.endComposable
                // as content.
                if (enabled) {
                    p4_2.h(this.onAction, null, false, null, null, null, AlertComposables.endComposable, composer3, 1572864, 62);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2) {
                    Composer composerImpl4 = composer4;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                float defaultValue2 = X5_2.a;
                // Same shape as case 1, but with alert content and its own key, nesting an id-2
                // instance.
                y_2.d(AlertComposables.startComposable, null, d_2.e(1391880850, new EnergyCallbacks(enabled, onAction, 2), composer4), null, 0.0f, null, X5_2.c(V.X0_2Kt.getN((ColorScheme) composer4.consume(z0_2.a)), 0L, 0L, 0L, 0L, 0L, composer4, 62), null, composer4, 390, 186);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2) {
                    Composer composerImpl5 = composer5;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Uses ListResult.scaffoldContent. Since no branch here nests id 4, this runs only
                // for an instance built elsewhere with id 4.
                if (enabled) {
                    p4_2.h(this.onAction, null, false, null, null, null, ListResult.scaffoldContent, composer5, 1572864, 62);
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2) {
                    Composer composerImpl6 = composer6;
                    if (composerImpl6.getSkipping()) {
                        composerImpl6.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                if (enabled) {
                    // Inner variant for the terms content, nested by case 6 rather than by case 4.
                    p4_2.h(this.onAction, null, false, null, null, null, TermsComposables.scaffoldContent, composer6, 1572864, 62);
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2) {
                    Composer composerImpl7 = composer7;
                    if (composerImpl7.getSkipping()) {
                        composerImpl7.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                float defaultValue3 = X5_2.a;
                // Each outer case passes a distinct key to d_2.e, so the pairings do not share a
                // key.
                y_2.d(TermsComposables.surfaceContent, null, d_2.e(-1012143095, new EnergyCallbacks(enabled, onAction, 5), composer7), null, 0.0f, null, X5_2.c(V.X0_2Kt.getN((ColorScheme) composer7.consume(z0_2.a)), 0L, 0L, 0L, 0L, 0L, composer7, 62), null, composer7, 390, 186);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2) {
                    Composer composerImpl8 = composer8;
                    if (composerImpl8.getSkipping()) {
                        composerImpl8.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                if (enabled) {
                    // Inner variant for the stats content, nested by case 8.
                    p4_2.h(this.onAction, null, false, null, null, null, StatsComposables.scaffoldContent, composer8, 1572864, 62);
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2) {
                    Composer composerImpl9 = composer9;
                    if (composerImpl9.getSkipping()) {
                        composerImpl9.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                float defaultValue4 = X5_2.a;
                // Nests the id-7 instance with the stats surface content.
                y_2.d(StatsComposables.surfaceContent, null, d_2.e(-430359496, new EnergyCallbacks(enabled, onAction, 7), composer9), null, 0.0f, null, X5_2.c(V.X0_2Kt.getN((ColorScheme) composer9.consume(z0_2.a)), 0L, 0L, 0L, 0L, 0L, composer9, 62), null, composer9, 390, 186);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2) {
                    Composer composerImpl10 = composer10;
                    if (composerImpl10.getSkipping()) {
                        composerImpl10.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                if (enabled) {
                    // Inner variant for the profile content, nested by case 10.
                    p4_2.h(this.onAction, null, false, null, null, null, ProfileComposables.scaffoldContent, composer10, 1572864, 62);
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2) {
                    Composer composerImpl11 = composer11;
                    if (composerImpl11.getSkipping()) {
                        composerImpl11.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                float defaultValue5 = X5_2.a;
                // Nests the id-9 instance with the profile surface content.
                y_2.d(ProfileComposables.surfaceContent, null, d_2.e(1868436291, new EnergyCallbacks(enabled, onAction, 9), composer11), null, 0.0f, null, X5_2.c(V.X0_2Kt.getN((ColorScheme) composer11.consume(z0_2.a)), 0L, 0L, 0L, 0L, 0L, composer11, 62), null, composer11, 390, 186);
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2) {
                    Composer composerImpl12 = composer12;
                    if (composerImpl12.getSkipping()) {
                        composerImpl12.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                if (enabled) {
                    // Inner variant for the subscription content, nested only by the default
                    // branch.
                    p4_2.h(this.onAction, null, false, null, null, null, SubscriptionComposables.scaffoldContent, composer12, 1572864, 62);
                }
                return Unit.INSTANCE;
            // Reached by id 12 and by any id outside 0 to 11. For example, id 12 and id -1 render
            // identically, both nesting an id-11 instance.
            default:
                Composer composer13 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2) {
                    Composer composerImpl13 = composer13;
                    if (composerImpl13.getSkipping()) {
                        composerImpl13.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                float defaultValue6 = X5_2.a;
                y_2.d(SubscriptionComposables.surfaceContent, null, d_2.e(1985584979, new EnergyCallbacks(enabled, onAction, 11), composer13), null, 0.0f, null, X5_2.c(V.X0_2Kt.getN((ColorScheme) composer13.consume(z0_2.a)), 0L, 0L, 0L, 0L, 0L, composer13, 62), null, composer13, 390, 186);
                return Unit.INSTANCE;
        }
    }
}
