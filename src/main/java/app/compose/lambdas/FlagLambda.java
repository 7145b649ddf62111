/*
 * Re-runs one of fourteen calls with a subject, a boolean and an extra value captured at
 * construction, as a two-argument function of a Composer and an Integer. The int switchId picks
 * the call and decides how subject and extra are cast, so a mismatch throws ClassCastException
 * inside invoke. The boolean goes first, second or third depending on the callee's parameter
 * order. Every calling branch forwards the stored changed flags with bit 0 set through b_2.F, then
 * returns C_2.a.
 */
package app.compose.lambdas;

import app.ui.content.EditorUiState;

import app.editor.ui.EditorScreens;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import d0.b_2;

import U8.C_2;

import kotlin.jvm.functions.Function0;

import app.timeline.TimelineTaskViewEntity;

import app.ui4.AppUiHelpers;

import app.structured.ui.UiComponents;

import app.tasks.ui.TaskScreens;

import planner.task.Task;

import ai.planner.data.AiTaskState;

import app.strings.StringResources;

import app.theme.TaskColor;

import app.paywall2.PremiumPackageViewEntity;

import app.jobs.SettingsMenuItem;

import app.jobs.IconTextHelper;

import app.timeline.ui.TimelineCards;

import galsalia.GalsaLiaViewModel;

import app.ui7.AppScreensKt;

import app.settings.UiState;

import app.crash.CrashHandler;

import app.crash.CrashInfo;

import app.crash.ui.PainterHelper;

/**
 * Composable utility lambda that invokes methods with boolean parameter.
 *
 */
public final class FlagLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch: 9 throws, 0 through 8 and 10 through 13 each have their own call, and
     * every other value, 14 and negatives included, runs TimelineTaskRow in default.
     */
    public final int switchId;

    /**
     * Cast per branch to the callee's main argument: an editor state, task, view model, flow,
     * mutable state, string, task color, package entity, modifier, UI state, crash handler, crash
     * info, menu item or timeline entity.
     */
    public final Object subject;
    public final boolean enabled;
    /**
     * Second object argument, a Function0 callback in most branches, but a Function1 in branches 3
     * and 7 and in default, a Function2 in branch 6, an AiTaskState in branch 1 and a Shape in
     * branch 13.
     */
    public final Object extra;
    public final int changedFlags;

    /**
     * The three constructors set the same five fields and differ only in where the boolean sits
     * relative to subject and extra, so overload choice follows the caller's argument order.
     */
    public FlagLambda(boolean enabled, Object subject, Object extra, int changedFlags, int switchId) {
        this.switchId = switchId;
        this.enabled = enabled;
        this.subject = subject;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    public FlagLambda(Object subject, Object extra, boolean enabled, int changedFlags, int switchId) {
        this.switchId = switchId;
        this.subject = subject;
        this.extra = extra;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    public FlagLambda(Object subject, boolean enabled, Object extra, int changedFlags, int switchId) {
        this.switchId = switchId;
        this.subject = subject;
        this.enabled = enabled;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        return switch (switchId) {
            case 0 -> {
                Composer C = (Composer) arg0;
                ((Integer) arg1).getClass();
                // Forces bit 0 of the stored flags on before b_2.F, so 4 becomes 5 while 5 stays
                // 5.
                int i = b_2.F(changedFlags | 1);

                EditorScreens.EditorContent((EditorUiState) subject, enabled, (Function0) extra, C, i);
                yield C_2.a;
            }
            case 1 -> {
                Composer C = (Composer) arg0;
                ((Integer) arg1).intValue();
                int i = b_2.F(changedFlags | 1);

                TaskScreens.TaskContent((Task) subject, enabled, (AiTaskState) extra, C, i);
                yield C_2.a;
            }
            case 3 -> {
                Composer C2 = (Composer) arg0;
                ((Integer) arg1).intValue();
                int i = b_2.F(changedFlags | 1);

                AppUiHelpers.showInboxWidget((kotlinx.coroutines.flow.Flow) subject, enabled, (kotlin.jvm.functions.Function1) extra, C2, i);
                yield C_2.a;
            }
            case 4 -> {
                Composer C2 = (Composer) arg0;
                ((Integer) arg1).intValue();
                int i = b_2.F(changedFlags | 1);

                UiComponents.SubmitButton((androidx.compose.runtime.MutableState) subject, enabled, (Function0) extra, C2, i);
                yield C_2.a;
            }
            case 5 -> {
                Composer C2 = (Composer) arg0;
                ((Integer) arg1).intValue();
                int i = b_2.F(changedFlags | 1);

                StringResources.StringRow(enabled, (String) subject, (Function0) extra, C2, i);
                yield C_2.a;
            }
            case 6 -> {
                Composer C2 = (Composer) arg0;
                ((Integer) arg1).getClass();
                int i = b_2.F(changedFlags | 1);

                EditorScreens.TaskColorRow(enabled, (TaskColor) subject, (kotlin.jvm.functions.Function2) extra, C2, i);
                yield C_2.a;
            }
            case 7 -> {
                Composer C2 = (Composer) arg0;
                ((Integer) arg1).intValue();
                int i = b_2.F(changedFlags | 1);

                AppUiHelpers.showSelectableOption((PremiumPackageViewEntity) subject, enabled, (kotlin.jvm.functions.Function1) extra, C2, i);
                yield C_2.a;
            }
            case 8 -> {
                Composer C2 = (Composer) arg0;
                ((Integer) arg1).intValue();
                int i = b_2.F(changedFlags | 1);

                // Here the boolean moves to third place, after the modifier and the callback.
                EditorScreens.ModifiedButton((Modifier) subject, (Function0) extra, enabled, C2, i);
                yield C_2.a;
            }
            // The order of labels in the switch does not matter; kind 2 is written here but is
            // matched like any other label.
            case 2 -> {
                Composer C = (Composer) arg0;
                ((Integer) arg1).getClass();
                int i = b_2.F(changedFlags | 1);

                AppScreensKt.BackNavigationScreen((GalsaLiaViewModel) subject, enabled, (Function0) extra, C, i);
                yield C_2.a;
            }
            // Kind 9 (the restart of foundation's TextFieldSelectionHandle, a library copy) is moved as it stands to
            // FlagLambdaOtherKinds.java (out of the build).
            case 9 -> throw new IllegalArgumentException("FlagLambda kind " + switchId + " is not in the build");
            case 10 -> {
                Composer C = (Composer) arg0;
                ((Integer) arg1).getClass();
                int i = b_2.F(changedFlags | 1);

                // The UI state, boolean and callback go to a_2.c in the same order, and with the
                // same flags, as in the other branches.
                io.sentry.config.a_2.c((UiState) subject, enabled, (Function0) extra, C, i);
                yield C_2.a;
            }
            case 11 -> {
                Composer C2 = (Composer) arg0;
                ((Integer) arg1).getClass();
                int i = b_2.F(changedFlags | 1);

                PainterHelper.CrashDialog((CrashHandler) subject, enabled, (Function0) extra, C2, i);
                yield C_2.a;
            }
            case 12 -> {
                Composer C2 = (Composer) arg0;
                ((Integer) arg1).intValue();
                int i = b_2.F(changedFlags | 1);

                PainterHelper.CrashDetails((CrashInfo) subject, enabled, (Function0) extra, C2, i);
                yield C_2.a;
            }
            case 13 -> {
                Composer C2 = (Composer) arg0;
                ((Integer) arg1).getClass();
                int i = b_2.F(changedFlags | 1);

                // The Shape comes before the boolean here, so subject, extra and enabled are
                // passed in that order.
                IconTextHelper.showSettingsMenuItem((SettingsMenuItem) subject, (androidx.compose.ui.graphics.Shape) extra, enabled, C2, i);
                yield C_2.a;
            }
            default -> {
                Composer C2 = (Composer) arg0;
                ((Integer) arg1).intValue();
                int i = b_2.F(changedFlags | 1);

                // Default also catches kind 14 and any unlisted value, casting subject to a
                // timeline entity and extra to a Function1.
                TimelineCards.TimelineTaskRow(enabled, (TimelineTaskViewEntity) subject, (kotlin.jvm.functions.Function1) extra, C2, i);
                yield C_2.a;
            }
        };
    }
}
