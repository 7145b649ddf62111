// app.ui.compose2.ComposeLambda2's library kinds and its kind 20 constructor, moved as they stand out of
// ComposeLambda2.java (which holds the app's kinds and is built), with the imports the first commit's file had.
// Left out of the build as library copies (javap of the served jars): kind 0 is foundation 1.12.1's
// LazySaveableStateHolder.SaveableStateProvider$lambda$1 (MapResult, itself that class), kind 20 runtime 1.12.1's
// ComposableLambdaImpl.invoke$lambda$1 (the two-argument restart, updateChangedFlags(changed) | 1), kind 21
// runtime-saveable 1.12.1's SaveableStateHolderImpl.SaveableStateProvider$lambda$1.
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

final class ComposeLambda2LibraryKinds {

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
        }
    }
}
