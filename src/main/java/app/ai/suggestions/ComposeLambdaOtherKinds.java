// R8's group of two-argument restart lambdas, its kinds that stay out of the build (the others stand in the built
// ComposeLambda.java): restarts of library composables, the same parameters in the same order (checked against
// foundation 1.12.1's, material3 1.4.0's and material3-adaptive 1.3.0's classes): kind 4 (ItemListContent.Render
// over RichText and a List) is foundation's InlineChildren(AnnotatedString, List); 10 (IconHost.Render over a
// Drawable) foundation's TextContextMenuHelperApi28.IconBox(Drawable); 17 (MediaRouteHost.Show over an app.media2 type and a
// prefetch one, the two packages the tree's Material 3 date picker restart, SaveLambdaLibraryKind, names DatePickerColors
// and CalendarModel by) Material 3's WeekDays(DatePickerColors, CalendarModel), which that date picker calls; 18-23 (the six app.media2 renderers, each an
// instance composable over one scope) Material 3's Default*Override objects (NavigationBar, NavigationRail,
// ShortNavigationBar, WideNavigationRail, SingleRowTopAppBar, TwoRowsTopAppBar, BasicAlertDialog ... over their
// scopes); 24, 25, 27 and 28 adaptive panes, ProvideTextStyle and material3-adaptive's Default*Override objects
// (ThreePaneScaffold, AnimatedPane): library copies; and kinds 0, 12, 15, 16 and 26, restarts of the built
// ChipRow, PremiumScreen, showSupportCards, showSocialLinksFooter and showSettingsScreen: frames kotlinc makes.
package app.ai.suggestions;

import adaptive.AdaptiveLayout;

import app.media2.AdaptiveHost;
import app.media2.CacheEntry;
import app.media2.CardRenderer;
import app.media2.ListRenderer;
import app.media2.ListState;
import app.media2.MediaRouteHost;
import app.media2.RouteState;
import app.media2.MediaItem;
import app.media2.MediaLoadState;
import app.media2.MediaRenderer;
import app.media2.PanelRenderer;
import app.media2.PanelState;
import app.media2.SettingsState;
import app.media2.SheetRenderer;
import app.media2.SheetState;
import app.media2.Text;

import app.ui4.AppUiHelpers;

import composables.ContentBlock;

import debug.DebugPreferences;

import app.notifications3.ErrorState;

import app.notifications.flow.EventBus;

import graphs.GraphNode;

import layout.ItemListContent;
import layout.NodeUtils;

import listui.IconHost;

import modifiers.Modifier2;

import notifications.NotificationsHeaderState;

import panes.PaneScaffoldState;

import prefetch.PrefetchRequest;

import app.paywall2.PremiumComposables;
import app.paywall2.PremiumViewModel;

import recurrence.RecurrencePanel;

import runtime.ComposeUtils;
import runtime.StateValue;
import runtime.UiComposer;

import scopes.LayoutScope;

import app.structured.ui.UiComponents;

import app.settings.SettingsUiState;

import sync.SyncScreenKt;

import account.presentation.SyncViewModel;

import text.RichText;
import text.TextAppearance;

import android.graphics.drawable.Drawable;

import com.google.android.gms.internal.play_billing.s0_2;

import java.util.List;

/**
 * Restart lambda shared by many composables: kind picks the call, field2 and field1 are its two
 * arguments in that order, and field3 is the caller's changed mask.
 */
public final class ComposeLambda implements callbacks.Callback2 {
    public final int kind;

    public final Object field1;

    public final Object field2;

    public final int field3;

    /**
     * The first argument is stored in field2 and the second in field1, so callers pass them
     * swapped relative to the field names.
     */
    public ComposeLambda(Object obj, Object obj2, int i, int kind) {
        this.kind = kind;
        this.field1 = obj2;
        this.field2 = obj;
        this.field3 = i;
    }

    // Each kind re-invokes a different composable with the captured arguments.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed only to enforce that it is an Integer; its value is not
        // used.
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        // Every branch sets bit 0 of field3 before updateChangedFlags, so the re-invoked
        // composable is told to recompose rather than skip.
        switch (kind) {
            case 0:
                // For example, a captured field3 of 6 becomes 7 before it goes to
                // updateChangedFlags.
                int iUpdateChangedFlags = ComposeUtils.updateChangedFlags(this.field3 | 1);
                UiComponents.ChipRow((Modifier2) field2, (StateValue) this.field1, composer, iUpdateChangedFlags);
                return core.VoidResult.INSTANCE;
            // Kind 1 (the overlay's button) is moved as it stood, with its constructor, into ComposeLambda.java.
            // Kind 2 (the planner sheet's skip banner) is moved as it stood into ComposeLambda.java.
            case 4:
                int iUpdateChangedFlags5 = ComposeUtils.updateChangedFlags(this.field3 | 1);
                ItemListContent.Render((RichText) field2, (List) this.field1, composer, iUpdateChangedFlags5);
                return core.VoidResult.INSTANCE;
            // Kind 5 (a layout over its scope) is moved as it stood into ComposeLambda.java.
            // Kind 8 (the sync screen) is moved as it stood into ComposeLambda.java.
            // Kind 9 is moved as it stood into ComposeLambda.java.
            case 10:
                int iUpdateChangedFlags11 = ComposeUtils.updateChangedFlags(this.field3 | 1);
                ((IconHost) field2).Render((Drawable) this.field1, composer, iUpdateChangedFlags11);
                return core.VoidResult.INSTANCE;
            // Kind 11 is moved as it stood into ComposeLambda.java.
            case 12:
                int iUpdateChangedFlags13 = ComposeUtils.updateChangedFlags(this.field3 | 1);
                PremiumComposables.PremiumScreen((PremiumViewModel) field2, (callbacks.Callback0) this.field1, composer, iUpdateChangedFlags13);
                return core.VoidResult.INSTANCE;
            // Kinds 13 and 14 (a divided list, the settings' status) are moved as they stood into ComposeLambda.java.
            case 15:
                int iUpdateChangedFlags16 = ComposeUtils.updateChangedFlags(this.field3 | 1);
                AppUiHelpers.showSupportCards((SettingsState) field2, (callbacks.Callback0) this.field1, composer, iUpdateChangedFlags16);
                return core.VoidResult.INSTANCE;
            case 16:
                int iUpdateChangedFlags17 = ComposeUtils.updateChangedFlags(this.field3 | 1);
                AppUiHelpers.showSocialLinksFooter((Modifier2) field2, (SettingsState) this.field1, composer, iUpdateChangedFlags17);
                return core.VoidResult.INSTANCE;
            case 17:
                int iUpdateChangedFlags18 = ComposeUtils.updateChangedFlags(this.field3 | 1);
                MediaRouteHost.Show((RouteState) field2, (PrefetchRequest) this.field1, composer, iUpdateChangedFlags18);
                return core.VoidResult.INSTANCE;
            case 18:
                int iUpdateChangedFlags19 = ComposeUtils.updateChangedFlags(this.field3 | 1);
                ((CardRenderer) field2).Render((ErrorState) this.field1, composer, iUpdateChangedFlags19);
                return core.VoidResult.INSTANCE;
            case 19:
                int iUpdateChangedFlags20 = ComposeUtils.updateChangedFlags(this.field3 | 1);
                ((PanelRenderer) field2).Render((PanelState) this.field1, composer, iUpdateChangedFlags20);
                return core.VoidResult.INSTANCE;
            case 20:
                int iUpdateChangedFlags21 = ComposeUtils.updateChangedFlags(this.field3 | 1);
                ((SheetRenderer) field2).Render((SheetState) this.field1, composer, iUpdateChangedFlags21);
                return core.VoidResult.INSTANCE;
            case 21:
                int iUpdateChangedFlags22 = ComposeUtils.updateChangedFlags(this.field3 | 1);
                ((ListRenderer) field2).Render((ListState) this.field1, composer, iUpdateChangedFlags22);
                return core.VoidResult.INSTANCE;
            case 22:
                int iUpdateChangedFlags23 = ComposeUtils.updateChangedFlags(this.field3 | 1);
                ((CacheEntry) field2).Render((MediaLoadState) this.field1, composer, iUpdateChangedFlags23);
                return core.VoidResult.INSTANCE;
            case 23:
                int iUpdateChangedFlags24 = ComposeUtils.updateChangedFlags(this.field3 | 1);
                ((MediaRenderer) field2).Render((MediaItem) this.field1, composer, iUpdateChangedFlags24);
                return core.VoidResult.INSTANCE;
            case 24:
                int iUpdateChangedFlags25 = ComposeUtils.updateChangedFlags(this.field3 | 1);
                // The casts must match what the constructor stored for this kind; a mismatch
                // throws ClassCastException only when the lambda is invoked.
                AdaptiveHost.Show((AdaptiveLayout) field2, (PaneScaffoldState) this.field1, composer, iUpdateChangedFlags25);
                return core.VoidResult.INSTANCE;
            case 25:
                int iUpdateChangedFlags26 = ComposeUtils.updateChangedFlags(this.field3 | 1);
                Text.Styled((TextAppearance) field2, (callbacks.Callback2) this.field1, composer, iUpdateChangedFlags26);
                return core.VoidResult.INSTANCE;
            case 26:
                int iUpdateChangedFlags27 = ComposeUtils.updateChangedFlags(this.field3 | 1);
                AppUiHelpers.showSettingsScreen((DebugPreferences) field2, (callbacks.Callback0) this.field1, composer, iUpdateChangedFlags27);
                return core.VoidResult.INSTANCE;
            case 27:
                int iUpdateChangedFlags28 = ComposeUtils.updateChangedFlags(this.field3 | 1);
                ((androidx.compose.material3.adaptive.layout.a_2) field2).a((EventBus) this.field1, composer, iUpdateChangedFlags28);
                return core.VoidResult.INSTANCE;
            case 28:
                int iUpdateChangedFlags29 = ComposeUtils.updateChangedFlags(this.field3 | 1);
                ((RecurrencePanel) field2).Render((GraphNode) this.field1, composer, iUpdateChangedFlags29);
                return core.VoidResult.INSTANCE;
            // The default kind (the recurrence editor) is moved as it stood into ComposeLambda.java.
        }
    }

    // The shortcut constructor for kind 1 is moved with it into ComposeLambda.java.
}
