/*
 * Composable slot content for one HomeTab, chosen by kind: kind 0 composes with the tab's iconRes,
 * kind 1 with its secondaryIconRes, and any other kind composes only the tab's title text. Kinds 0
 * and 1 also pass the title string, resolved from titleRes, to the same call.
 */
package app.home;

import V.F5_2;
import V.v2_2;

import app.ui.helpers.StringResources;

import androidx.compose.runtime.Composer;


import U8.Unit;

import kotlin.jvm.functions.Function2;

public final class HomeScreenLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final HomeTab owner;

    public HomeScreenLambda(HomeTab owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    Composer composerImpl;
                    // Low two bits equal to 2 with a skipping composer mean the group is skipped
                    // and no resources are loaded; the same test guards every kind.
                    if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        HomeTab tab = this.owner;
                        v2_2.a(l9.a_2.D(tab.iconRes, composer, 0), StringResources.stringResource(composer, tab.titleRes), null, 0L, composer, 0, 12);
                    }
                    return Unit.a;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    Composer composerImpl;
                    if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        HomeTab tab = this.owner;
                        // Differs from kind 0 only in reading secondaryIconRes instead of iconRes.
                        v2_2.a(l9.a_2.D(tab.secondaryIconRes, composer, 0), StringResources.stringResource(composer, tab.titleRes), null, 0L, composer, 0, 12);
                    }
                    return Unit.a;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    Composer composerImpl;
                    if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Any kind other than 0 and 1, including negative values, lands here and
                        // composes the title alone, with every other argument of F5_2.d fixed.
                        F5_2.d(StringResources.stringResource(composer, this.owner.titleRes), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    }
                    return Unit.a;
                }
        }
    }
}
