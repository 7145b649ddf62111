package app.ai.suggestions;

import app.ui4.AppUiHelpers;

import app.notifications2.ScheduledNotificationsViewModel;

import app.help.ui.MediaCache;

import runtime.ComposeUtils;

import app.compose.util.ComposeUtilsKt;

// Kinds 3, 6 and 7 of R8's group of two-argument restart lambdas, moved here with the class, its
// fields and the constructor they are built by: kind 3 restarts the AI planner's troubleshooting log
// (app.ui4's showTopBar), 6 and 7 the scheduled notifications' screen and content (their tree
// bodies in app/compose/util/NotificationsScreen.kt build them as screens.PairRestart). The group's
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
            case 3:
                int iUpdateChangedFlags4 = ComposeUtils.updateChangedFlags(this.field3 | 1);
                AppUiHelpers.showTopBar((MediaCache) field2, (kotlin.jvm.functions.Function0) this.field1, composer, iUpdateChangedFlags4);
                return core.VoidResult.INSTANCE;
            case 6:
                int iUpdateChangedFlags7 = ComposeUtils.updateChangedFlags(this.field3 | 1);
                ComposeUtilsKt.ScreenWithViewModel((ScheduledNotificationsViewModel) field2, (kotlin.jvm.functions.Function0) this.field1, composer, iUpdateChangedFlags7);
                return core.VoidResult.INSTANCE;
            case 7:
                int iUpdateChangedFlags8 = ComposeUtils.updateChangedFlags(this.field3 | 1);
                ComposeUtilsKt.ScreenContent((app.notifications2.NotificationsState) field2, (kotlin.jvm.functions.Function0) this.field1, composer, iUpdateChangedFlags8);
                return core.VoidResult.INSTANCE;
            default:
                return core.VoidResult.INSTANCE;
        }
    }
}
