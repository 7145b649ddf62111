// app.compose.lambdas.FlagLambda's kinds 2 and 9 to 12, moved as they stand out of FlagLambda.java (which holds the other
// kinds and is built), with the imports they use. Left out of the build: the second copy of a class the build holds; each
// restarts a composable in no file (the energy monitor's screen over a LocalDataRepository, io.sentry.config.a_2.A and c,
// the crash dialog and details; see the README).
package app.compose.lambdas;

import T.d0_2;

import d0.e0_2;

import w0.Q_2;

import k1.j_2;

import app.paywall.LocalDataRepository;

import app.ui7.AppScreensKt;

import Ha.i_2;

import l0.c_2;

import app.settings.UiState;

import app.crash.CrashHandler;

import app.crash.CrashInfo;

import app.crash.ui.PainterHelper;

import d0.n_2;
import d0.b_2;
import U8.C_2;
import j9.a_2;
import j9.k_2;

final class FlagLambdaOtherKinds {
    public Object invoke(int switchId, Object subject, boolean enabled, Object extra, int changedFlags, Object arg0, Object arg1) {
        return switch (switchId) {
            case 2 -> {
                n_2 C = (n_2) arg0;
                ((Integer) arg1).getClass();
                int i = b_2.F(changedFlags | 1);

                AppScreensKt.BackNavigationScreen((LocalDataRepository) subject, enabled, (a_2) extra, C, i);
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
        };
    }
}
