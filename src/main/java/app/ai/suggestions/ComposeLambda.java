package app.ai.suggestions;

import app.ui4.AppUiHelpers;

import app.notifications2.ScheduledNotificationsViewModel;

import app.help.ui.MediaCache;

import runtime.ComposeUtils;
import runtime.StateValue;

import layout.NodeUtils;

import overlay.OverlayHost;

import listui.ListHost;

import lists.ListConfig;
import lists.ListItems;

import overlaystate.OverlayConfig;
import overlaystate.OverlayState;

import recurrence.RecurrenceEditor;
import recurrence.RecurrenceRule;

import app.core.StateHolder;

import scopes.LayoutScope;

import com.google.android.gms.internal.play_billing.s0_2;

import app.settings.SettingsUiState;

import sync.SyncScreenKt;

import account.presentation.SyncViewModel;

import java.util.List;

import app.compose.util.ComposeUtilsKt;

// Kinds 1-3, 5-9, 11, 13, 14 and the default of R8's group of two-argument restart lambdas, moved here with the class, its
// fields and the constructor they are built by: kind 3 restarts the AI planner's troubleshooting log
// (app.ui4's showTopBar), 6 and 7 the scheduled notifications' screen and content (their tree
// bodies in app/compose/util/NotificationsScreen.kt build them as screens.PairRestart), 1 the overlay's
// button (overlay.OverlayHost), 2 the planner sheet's skip banner (s0_2.b), 5 a layout over its scope (layout.NodeUtils), 8 the sync screen
// (sync.SyncScreenKt), 9 a list host (listui.ListHost), 11 the overlay's panel,
// the default a recurrence editor (recurrence.RecurrenceEditor), 13 and 14 a divided list and the settings' status (app/ui4/SettingsStatusPieces.kt),
// which no file builds. The group's
// other kinds stand in ComposeLambdaOtherKinds.java, out of the build. Java names the Kotlin types
// R8 called callbacks.Callback2/Callback0 and runtime.UiComposer, and the notifications' state.
/**
 * Restart lambda shared by many composables: kind picks the call, field2 and field1 are its two
 * arguments in that order, and field3 is the caller's changed mask.
 */
public final class ComposeLambda implements kotlin.jvm.functions.Function2 {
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Every branch sets bit 0 of field3 before updateChangedFlags, so the re-invoked
        // composable is told to recompose rather than skip.
        switch (kind) {
            case 1:
                int iUpdateChangedFlags2 = ComposeUtils.updateChangedFlags(this.field3 | 1);
                // Unlike most branches, the first composable argument here comes from field1 and
                // the second from field2.
                OverlayHost.ShowOverlayButton((StateValue) this.field1, (kotlin.jvm.functions.Function0) field2, composer, iUpdateChangedFlags2);
                return core.VoidResult.INSTANCE;
            case 2:
                int iUpdateChangedFlags3 = ComposeUtils.updateChangedFlags(this.field3 | 1);
                s0_2.b((androidx.compose.ui.Modifier) field2, (kotlin.jvm.functions.Function0) this.field1, composer, iUpdateChangedFlags3);
                return core.VoidResult.INSTANCE;
            case 3:
                int iUpdateChangedFlags4 = ComposeUtils.updateChangedFlags(this.field3 | 1);
                AppUiHelpers.showTopBar((MediaCache) field2, (kotlin.jvm.functions.Function0) this.field1, composer, iUpdateChangedFlags4);
                return core.VoidResult.INSTANCE;
            case 5:
                int iUpdateChangedFlags6 = ComposeUtils.updateChangedFlags(this.field3 | 1);
                NodeUtils.Layout((LayoutScope) field2, (kotlin.jvm.functions.Function2) this.field1, composer, iUpdateChangedFlags6);
                return core.VoidResult.INSTANCE;
            case 6:
                int iUpdateChangedFlags7 = ComposeUtils.updateChangedFlags(this.field3 | 1);
                ComposeUtilsKt.ScreenWithViewModel((ScheduledNotificationsViewModel) field2, (kotlin.jvm.functions.Function0) this.field1, composer, iUpdateChangedFlags7);
                return core.VoidResult.INSTANCE;
            case 7:
                int iUpdateChangedFlags8 = ComposeUtils.updateChangedFlags(this.field3 | 1);
                ComposeUtilsKt.ScreenContent((app.notifications2.NotificationsState) field2, (kotlin.jvm.functions.Function0) this.field1, composer, iUpdateChangedFlags8);
                return core.VoidResult.INSTANCE;
            case 8:
                int iUpdateChangedFlags9 = ComposeUtils.updateChangedFlags(this.field3 | 1);
                SyncScreenKt.SyncScreen((SyncViewModel) field2, (kotlin.jvm.functions.Function0) this.field1, composer, iUpdateChangedFlags9);
                return core.VoidResult.INSTANCE;
            case 9:
                int iUpdateChangedFlags10 = ComposeUtils.updateChangedFlags(this.field3 | 1);
                ListHost.Render((ListConfig) field2, (ListItems) this.field1, composer, iUpdateChangedFlags10);
                return core.VoidResult.INSTANCE;
            // Kind 10 (foundation's text context menu IconBox restart, a library copy) stands in ComposeLambdaOtherKinds.java.
            case 11:
                int iUpdateChangedFlags12 = ComposeUtils.updateChangedFlags(this.field3 | 1);
                OverlayHost.ShowOverlayPanel((OverlayState) field2, (OverlayConfig) this.field1, composer, iUpdateChangedFlags12);
                return core.VoidResult.INSTANCE;
            case 13:
                int iUpdateChangedFlags14 = ComposeUtils.updateChangedFlags(this.field3 | 1);
                AppUiHelpers.showDividedList((List) field2, (kotlin.jvm.functions.Function0) this.field1, composer, iUpdateChangedFlags14);
                return core.VoidResult.INSTANCE;
            case 14:
                int iUpdateChangedFlags15 = ComposeUtils.updateChangedFlags(this.field3 | 1);
                AppUiHelpers.showStatusMessage((SettingsUiState) field2, (kotlin.jvm.functions.Function0) this.field1, composer, iUpdateChangedFlags15);
                return core.VoidResult.INSTANCE;
            // Kind 17 (Material 3's WeekDays restart, a library copy) stands in ComposeLambdaOtherKinds.java.
            // Any kind above 28 falls through to the recurrence editor, so a new kind must get its
            // own case before this default.
            default:
                int iUpdateChangedFlags30 = ComposeUtils.updateChangedFlags(this.field3 | 1);
                RecurrenceEditor.Render((StateHolder) field2, (RecurrenceRule) this.field1, composer, iUpdateChangedFlags30);
                return core.VoidResult.INSTANCE;
        }
    }

    /**
     * Shortcut for kind 1, which stores its arguments directly in field1 and field2 without the
     * swap the general constructor applies.
     */
    public ComposeLambda(StateValue mutableState, kotlin.jvm.functions.Function0 function0, int i) {
        this.kind = 1;
        this.field1 = mutableState;
        this.field2 = function0;
        this.field3 = i;
    }
}
