// app.ui.compose2.ComposeLambda2's kinds other than 4 (the onboarding's restart) and its kind 20 and kind 7
// constructors, moved as they stand out of ComposeLambda2.java (which holds kind 4 and is built), with the
// imports they use. Left out of the build: their screens and names (MapResult, NodeUtils, DrawModifier,
// ScreenHost, SlotComponents, ScaffoldUtils, app.jobs.UiHelpersKt ...) are out or in no file yet.
package app.ui.compose2;

import app.editor.scroll.DrawModifier;
import app.editor.scroll.NodeUtils;
import app.jobs.UiHelpersKt;
import app.media2.ScaffoldState;
import app.media2.ScaffoldUtils;
import app.media2.SettingsState;
import app.prefetch.PrefetchBinder;
import app.prefs.PrefsConfig;
import app.prefs.SharePermissionOption;
import app.search.SearchFilters;
import app.search.SymbolViewEntity;
import app.search.SymbolsSearchViewModel;
import app.structured.ui.SlotComponents;
import app.structured.ui.UiComponents;
import app.ui.editor.EditorHelpersKt;
import app.ui4.AppUiHelpers;
import arrangement.ArrangementSpec;
import arrangement.ContainerScope;
import composable.ComposableLambda;
import functions.ContentCallback;
import functions.Function1;
import functions.Function3;
import graph.Graph;
import modifier.Alignment;
import modifier.Modifier;
import preferences.PreferencesState;
import runtime.MutableState;
import runtime.ProvidedValue;
import saveable.SaveRenderer;
import screen.ScreenHelpers;
import screen.ScreenState;
import screens.Defaults;
import screens.ScreenHost;
import theme.Theme;
import java.util.List;
import core.Unit;
import functions.Function0;
import runtime.ComposeUtils;
import runtime.Composer;

final class ComposeLambda2OtherKinds {

    /**
     * Kind 20: parameters arrive in reverse order; invoke later passes second, then first, to the
     * lambda in third.
     */
    public ComposeLambda2(ComposableLambda third, Object second, Object first, int changed) {
        this.kind = 20;
        this.third = third;
        this.second = second;
        this.first = first;
        this.changed = changed;
    }

    /**
     * Kind 7: arguments for SlotComponents.renderSlot.
     */
    public ComposeLambda2(Modifier first, ProvidedValue second, ComposableLambda third, int changed) {
        this.kind = 7;
        ComposableLambda defaultContent = Defaults.EMPTY;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    public Object invoke(int kind, Object first, Object second, Object third, int changed, Composer composer, Integer num) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                num.getClass();
                // Every kind but 20 ORs 1 into the saved flags before updating them, e.g. changed
                // 6 passes 7.
                int changedFlags = ComposeUtils.updateChangedFlags(changed | 1);
                ((MapResult) first).render(second, (ComposableLambda) third, composer, changedFlags);
                return unit;
            case 1:
                num.intValue();
                int changedFlags2 = ComposeUtils.updateChangedFlags(changed | 1);
                com.google.android.gms.internal.play_billing.s0_2.i((Modifier) first, (String) second, (ContentCallback) third, composer, changedFlags2);
                return unit;
            case 2:
                num.getClass();
                int changedFlags3 = ComposeUtils.updateChangedFlags(changed | 1);
                NodeUtils.setupNode((Modifier) first, (ArrangementSpec) second, (ComposableLambda) third, composer, changedFlags3);
                return unit;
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
            case 7:
                num.getClass();
                int changedFlags8 = ComposeUtils.updateChangedFlags(changed | 1);
                ComposableLambda defaultContent = Defaults.EMPTY;
                ComposableLambda composableLambda = (ComposableLambda) third;
                // Kind 7 uses the three constructor arguments.
                SlotComponents.renderSlot((Modifier) first, (ProvidedValue) second, composableLambda, composer, changedFlags8);
                return unit;
            case 8:
                num.getClass();
                int changedFlags9 = ComposeUtils.updateChangedFlags(changed | 1);
                EditorHelpersKt.SettingsMenu((Modifier) first, (SettingsState) second, (Function0) third, composer, changedFlags9);
                return unit;
            case 9:
                num.intValue();
                int changedFlags10 = ComposeUtils.updateChangedFlags(changed | 1);
                com.google.android.gms.internal.play_billing.s0_2.r((MutableState) first, (SharePermissionOption) second, (Function1) third, composer, changedFlags10);
                return unit;
            case 10:
                num.intValue();
                int changedFlags11 = ComposeUtils.updateChangedFlags(changed | 1);
                AppUiHelpers.showListSection((String) first, (String) second, (List) third, composer, changedFlags11);
                return unit;
            case 11:
                num.getClass();
                int changedFlags12 = ComposeUtils.updateChangedFlags(changed | 1);
                app.report.UiHelpersKt.renderMenuContainer((ContainerScope) first, (Alignment) second, (ComposableLambda) third, composer, changedFlags12);
                return unit;
            case 12:
                num.getClass();
                int changedFlags13 = ComposeUtils.updateChangedFlags(changed | 1);
                ScaffoldUtils.renderScaffold((ScaffoldState) first, (Modifier) second, (Function3) third, composer, changedFlags13);
                return unit;
            case 13:
                num.intValue();
                int changedFlags14 = ComposeUtils.updateChangedFlags(changed | 1);
                AppUiHelpers.showSettingsContent((PreferencesState) first, (Function1) second, (Function0) third, composer, changedFlags14);
                return unit;
            case 14:
                num.getClass();
                int changedFlags15 = ComposeUtils.updateChangedFlags(changed | 1);
                AppUiHelpers.showThemeOptions((Modifier) first, (PrefsConfig) second, (Function1) third, composer, changedFlags15);
                return unit;
            case 15:
                num.getClass();
                int changedFlags16 = ComposeUtils.updateChangedFlags(changed | 1);
                PrefetchBinder.bind((androidx.lifecycle.w_2) first, (Function1) second, (Function0) third, composer, changedFlags16);
                return unit;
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
                UiHelpersKt.ResultList((SearchFilters) first, (Function1) second, (Function0) third, composer, changedFlags19);
                return unit;
            case 19:
                num.intValue();
                int changedFlags20 = ComposeUtils.updateChangedFlags(changed | 1);
                UiHelpersKt.ResultScreen((List) first, (Function1) second, (Function0) third, composer, changedFlags20);
                return unit;
            case 20:
                num.intValue();
                // Kind 20 alone ORs 1 after updateChangedFlags, so the flags it passes always have
                // bit 0 set, e.g. changed 6 gives updateChangedFlags(6) | 1.
                int changedFlags21 = ComposeUtils.updateChangedFlags(changed) | 1;
                ((ComposableLambda) third).invoke(second, first, composer, changedFlags21);
                return unit;
            case 21:
                num.getClass();
                int changedFlags22 = ComposeUtils.updateChangedFlags(changed | 1);
                ((SaveRenderer) first).render(second, (ComposableLambda) third, composer, changedFlags22);
                return unit;
            // Covers kind 22 and any value no case names.
            default:
                num.getClass();
                int changedFlags23 = ComposeUtils.updateChangedFlags(changed | 1);
                ScreenHelpers.render((ScreenState) first, (Modifier) second, (ComposableLambda) third, composer, changedFlags23);
                return unit;
        }
    }
}
