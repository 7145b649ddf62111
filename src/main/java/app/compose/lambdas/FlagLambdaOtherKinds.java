// app.compose.lambdas.FlagLambda's kinds other than 0 and 8 (the editor's main and close buttons), moved as they
// stand out of FlagLambda.java (which holds kinds 0 and 8 and is built), with the imports they use. Left out of
// the build: each restarts another screen's composable (an AI task, a settings row, the paywall's package option,
// the crash dialog, the timeline row ...) whose body is in no file and which nothing in the tree builds.
package app.compose.lambdas;

import T.d0_2;

import d0.e0_2;

import app.timeline.TimelineTaskViewEntity;

import w0.Q_2;

import k1.j_2;

import app.paywall.LocalDataRepository;

import app.ui4.AppUiHelpers;

import app.ui7.AppScreensKt;

import app.structured.ui.UiComponents;

import app.tasks.ui.TaskScreens;

import planner.task.Task;

import ai.planner.data.AiTaskState;

import Ha.i_2;

import app.strings.StringResources;

import app.theme.TaskColor;

import l0.c_2;

import app.paywall2.PremiumPackageViewEntity;

import app.settings.UiState;

import app.crash.CrashHandler;

import app.crash.CrashInfo;

import app.crash.ui.PainterHelper;

import app.jobs.SettingsMenuItem;

import app.jobs.IconTextHelper;

import app.timeline.ui.TimelineCards;

import d0.n_2;
import d0.b_2;
import U8.C_2;
import j9.a_2;
import j9.k_2;

final class FlagLambdaOtherKinds {
    public Object invoke(int switchId, Object subject, boolean enabled, Object extra, int changedFlags, Object arg0, Object arg1) {
        return switch (switchId) {
            case 1 -> {
                n_2 C = (n_2) arg0;
                ((Integer) arg1).intValue();
                int i = b_2.F(changedFlags | 1);

                TaskScreens.TaskContent((Task) subject, enabled, (AiTaskState) extra, C, i);
                yield C_2.a;
            }
            case 2 -> {
                n_2 C = (n_2) arg0;
                ((Integer) arg1).getClass();
                int i = b_2.F(changedFlags | 1);

                AppScreensKt.BackNavigationScreen((LocalDataRepository) subject, enabled, (a_2) extra, C, i);
                yield C_2.a;
            }
            case 3 -> {
                n_2 C2 = (n_2) arg0;
                ((Integer) arg1).intValue();
                int i = b_2.F(changedFlags | 1);

                AppUiHelpers.showInboxWidget((i_2) subject, enabled, (k_2) extra, C2, i);
                yield C_2.a;
            }
            case 4 -> {
                n_2 C2 = (n_2) arg0;
                ((Integer) arg1).intValue();
                int i = b_2.F(changedFlags | 1);

                UiComponents.SubmitButton((e0_2) subject, enabled, (a_2) extra, C2, i);
                yield C_2.a;
            }
            case 5 -> {
                n_2 C2 = (n_2) arg0;
                ((Integer) arg1).intValue();
                int i = b_2.F(changedFlags | 1);

                // This callee takes the boolean first and the string second, unlike the
                // subject-first calls before it.
                StringResources.StringRow(enabled, (String) subject, (a_2) extra, C2, i);
                yield C_2.a;
            }
            case 6 -> {
                n_2 C2 = (n_2) arg0;
                ((Integer) arg1).getClass();
                int i = b_2.F(changedFlags | 1);

                // Here extra must be a c_2, not the a_2 used by most other cases.
                EditorScreens.TaskColorRow(enabled, (TaskColor) subject, (c_2) extra, C2, i);
                yield C_2.a;
            }
            case 7 -> {
                n_2 C2 = (n_2) arg0;
                ((Integer) arg1).intValue();
                int i = b_2.F(changedFlags | 1);

                AppUiHelpers.showSelectableOption((PremiumPackageViewEntity) subject, enabled, (k_2) extra, C2, i);
                yield C_2.a;
            }
            case 9 -> {
                n_2 C2 = (n_2) arg0;
                ((Integer) arg1).getClass();
                int i = b_2.F(changedFlags | 1);

                io.sentry.config.a_2.A(enabled, (j_2) subject, (d0_2) extra, C2, i);
                yield C_2.a;
            }
            case 10 -> {
                n_2 C = (n_2) arg0;
                ((Integer) arg1).getClass();
                int i = b_2.F(changedFlags | 1);

                io.sentry.config.a_2.c((UiState) subject, enabled, (a_2) extra, C, i);
                yield C_2.a;
            }
            case 11 -> {
                n_2 C2 = (n_2) arg0;
                ((Integer) arg1).getClass();
                int i = b_2.F(changedFlags | 1);

                PainterHelper.CrashDialog((CrashHandler) subject, enabled, (a_2) extra, C2, i);
                yield C_2.a;
            }
            case 12 -> {
                n_2 C2 = (n_2) arg0;
                ((Integer) arg1).intValue();
                int i = b_2.F(changedFlags | 1);

                PainterHelper.CrashDetails((CrashInfo) subject, enabled, (a_2) extra, C2, i);
                yield C_2.a;
            }
            case 13 -> {
                n_2 C2 = (n_2) arg0;
                ((Integer) arg1).getClass();
                int i = b_2.F(changedFlags | 1);

                // Extra is cast to Q_2 and the boolean passed last; a different extra type fails
                // the cast.
                IconTextHelper.showSettingsMenuItem((SettingsMenuItem) subject, (Q_2) extra, enabled, C2, i);
                yield C_2.a;
            }
            default -> {
                n_2 C2 = (n_2) arg0;
                ((Integer) arg1).intValue();
                int i = b_2.F(changedFlags | 1);

                // Anything outside 0 to 13 ends here, so subject must be a TimelineTaskViewEntity
                // and extra a k_2.
                TimelineCards.TimelineTaskRow(enabled, (TimelineTaskViewEntity) subject, (k_2) extra, C2, i);
                yield C_2.a;
            }
        };
    }
}
