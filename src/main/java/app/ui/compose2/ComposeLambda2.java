/*
 * Re-invokes one composable function, chosen by an integer kind, with three stored arguments, a
 * composer and flags. The composer comes from the first callback argument. The second argument, an
 * Integer, is only unboxed or null-checked and is otherwise ignored. The three Object slots have
 * no type of their own: each case casts them to the parameter types of its target, so an instance
 * whose kind does not match its slots fails with ClassCastException when invoked. Each case ORs 1
 * into the stored flags, passes them through updateChangedFlags and returns Unit.
 */
package app.ui.compose2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.screens.OnboardingViewModel;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import N6.Theme;
import app.editor.scroll.DrawModifier;
import app.editor.scroll.NodeUtils;
import app.jobs.UiHelpersKt;
import app.media2.ScaffoldUtils;
import app.prefetch.PrefetchBinder;
import app.prefs.SharePermissionOption;
import app.search.SymbolViewEntity;
import app.search.SymbolsSearchViewModel;
import app.structured.ui.SlotComponents;
import app.structured.ui.UiComponents;
import app.ui.editor.EditorHelpersKt;
import app.ui4.AppUiHelpers;
import functions.ContentCallback;
import graph.Graph;
import screen.ScreenHelpers;
import screen.ScreenState;
import screens.Defaults;
import screens.ScreenHost;
import java.util.List;

public final class ComposeLambda2 implements Function2 {

    /**
     * Selects the target in invoke. Kinds 1 to 19 have their own case, and 0 or any other value
     * falls to the default case, which calls ScreenHelpers.render.
     */
    public final int kind;

    /**
     * First argument handed to the target, cast per kind, for example to Modifier, Graph,
     * DrawModifier or a view model.
     */
    public final Object first;

    public final Object second;

    /**
     * Last argument, usually a callback or composable content; its required type also depends on
     * kind.
     */
    public final Object third;

    /**
     * Changed flags from the original call, reused by every re-invocation.
     */
    public final int changed;

    /**
     * General constructor; the caller must pair kind with arguments of the types that its case
     * casts to.
     */
    public ComposeLambda2(Object first, Object second, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Shortcut for kind 7, whose case casts the slots back to Modifier, ProvidedValue and
     * ComposableLambda and calls SlotComponents.renderSlot.
     */
    public ComposeLambda2(Modifier first, ProvidedValue second, ComposableLambda third, int changed) {
        this.kind = 7;
        ComposableLambda defaultContent = Defaults.EMPTY;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
        int changed = this.changed;
        int kind = this.kind;
        // The composer is cast before the switch, so a first argument that is not a Composer fails
        // for every kind.
        Composer composer = (Composer) obj;
        // The Integer argument is never used for its value; each case calls getClass or intValue
        // on it, which throws NullPointerException on null.
        Integer num = (Integer) obj2;
        // Cases are not in numeric order; only the kind value matters, and 0 has no case of its
        // own.
        switch (kind) {
            case 4:
                num.getClass();
                int changedFlags5 = ComposeUtils.updateChangedFlags(changed | 1);
                io.sentry.config.a_2.s((OnboardingViewModel) first, (Function0) second, (Function0) third, composer, changedFlags5);
                return unit;
            case 1:
                num.intValue();
                int changedFlags2 = ComposeUtils.updateChangedFlags(changed | 1);
                com.google.android.gms.internal.play_billing.s0_2.i((Modifier) first, (String) second, (ContentCallback) third, composer, changedFlags2);
                return unit;
            case 2:
                num.getClass();
                int changedFlags3 = ComposeUtils.updateChangedFlags(changed | 1);
                NodeUtils.setupNode((Modifier) first, (androidx.compose.foundation.layout.Arrangement.Vertical) second, (ComposableLambda) third, composer, changedFlags3);
                return unit;
            // Kind 3 is the one case that calls an instance method: the first slot is the
            // DrawModifier, the second an Object array passed on as is, and the third a Function1.
            case 3:
                num.intValue();
                int changedFlags4 = ComposeUtils.updateChangedFlags(changed | 1);
                ((DrawModifier) first).draw((Object[]) second, (Function1) third, composer, changedFlags4);
                return unit;
            case 5:
                num.getClass();
                int changedFlags6 = ComposeUtils.updateChangedFlags(changed | 1);
                UiComponents.NoteField((Modifier) first, (MutableState) second, (Function0) third, composer, changedFlags6);
                return unit;
            case 6:
                num.intValue();
                int changedFlags7 = ComposeUtils.updateChangedFlags(changed | 1);
                ScreenHost.render((Graph) first, (Theme) second, (Function0) third, composer, changedFlags7);
                return unit;
            // Kind 7 matches the shortcut constructor; the third slot is cast to ComposableLambda
            // before the call.
            case 7:
                num.getClass();
                int changedFlags8 = ComposeUtils.updateChangedFlags(changed | 1);
                ComposableLambda defaultContent = Defaults.EMPTY;
                ComposableLambda composableLambda = (ComposableLambda) third;
                SlotComponents.renderSlot((Modifier) first, (ProvidedValue) second, composableLambda, composer, changedFlags8);
                return unit;
            case 8:
                num.getClass();
                int changedFlags9 = ComposeUtils.updateChangedFlags(changed | 1);
                EditorHelpersKt.SettingsMenu((Modifier) first, (androidx.compose.material3.SnackbarHostState) second, (Function0) third, composer, changedFlags9);
                return unit;
            case 9:
                num.intValue();
                int changedFlags10 = ComposeUtils.updateChangedFlags(changed | 1);
                com.google.android.gms.internal.play_billing.s0_2.r((MutableState) first, (SharePermissionOption) second, (Function1) third, composer, changedFlags10);
                return unit;
            // Kind 10 takes two Strings and a List, and it is the only case whose first slot is a
            // String.
            case 10:
                num.intValue();
                int changedFlags11 = ComposeUtils.updateChangedFlags(changed | 1);
                AppUiHelpers.showListSection((String) first, (String) second, (List) third, composer, changedFlags11);
                return unit;
            // Kind 11 expects a BoxScope in the first slot and content in the third, passed on
            // together with an Alignment.
            case 11:
                num.getClass();
                int changedFlags12 = ComposeUtils.updateChangedFlags(changed | 1);
                app.report.UiHelpersKt.renderMenuContainer((androidx.compose.foundation.layout.BoxScope) first, (Alignment) second, (ComposableLambda) third, composer, changedFlags12);
                return unit;
            // Kind 12 passes the ScaffoldState first and the Modifier second, unlike most cases,
            // which put the Modifier first.
            case 12:
                num.getClass();
                int changedFlags13 = ComposeUtils.updateChangedFlags(changed | 1);
                ScaffoldUtils.renderScaffold((androidx.compose.material.ScaffoldState) first, (Modifier) second, (Function3) third, composer, changedFlags13);
                return unit;
            case 13:
                num.intValue();
                int changedFlags14 = ComposeUtils.updateChangedFlags(changed | 1);
                AppUiHelpers.showSettingsContent((preferences.DebugState) first, (Function1) second, (Function0) third, composer, changedFlags14);
                return unit;
            case 14:
                num.getClass();
                int changedFlags15 = ComposeUtils.updateChangedFlags(changed | 1);
                AppUiHelpers.showThemeOptions((Modifier) first, (Theme) second, (Function1) third, composer, changedFlags15);
                return unit;
            case 15:
                num.getClass();
                int changedFlags16 = ComposeUtils.updateChangedFlags(changed | 1);
                PrefetchBinder.bind((androidx.lifecycle.LifecycleOwner) first, (Function1) second, (Function0) third, composer, changedFlags16);
                return unit;
            // Kinds 16 to 19 all go to UiHelpersKt from app.jobs and share a Function1 and a
            // Function0 callback. They differ in the first slot, and kind 17 also swaps the order
            // of the two callbacks.
            case 16:
                num.intValue();
                int changedFlags17 = ComposeUtils.updateChangedFlags(changed | 1);
                UiHelpersKt.SymbolSection((SymbolViewEntity) first, (Function1) second, (Function0) third, composer, changedFlags17);
                return unit;
            case 17:
                num.getClass();
                int changedFlags18 = ComposeUtils.updateChangedFlags(changed | 1);
                UiHelpersKt.SearchScreen((SymbolsSearchViewModel) first, (Function0) second, (Function1) third, composer, changedFlags18);
                return unit;
            case 18:
                num.intValue();
                int changedFlags19 = ComposeUtils.updateChangedFlags(changed | 1);
                UiHelpersKt.ResultList((app.search.SymbolsByCategory) first, (Function1) second, (Function0) third, composer, changedFlags19);
                return unit;
            case 19:
                num.intValue();
                int changedFlags20 = ComposeUtils.updateChangedFlags(changed | 1);
                UiHelpersKt.ResultScreen((List) first, (Function1) second, (Function0) third, composer, changedFlags20);
                return unit;
            // Reached for kind 0 and any unlisted value; it expects a ScreenState, a Modifier and
            // composable content.
            default:
                num.getClass();
                int changedFlags23 = ComposeUtils.updateChangedFlags(changed | 1);
                ScreenHelpers.render((ScreenState) first, (Modifier) second, (ComposableLambda) third, composer, changedFlags23);
                return unit;
        }
    }
}
