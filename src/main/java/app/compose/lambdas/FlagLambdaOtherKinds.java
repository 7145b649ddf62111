// app.compose.lambdas.FlagLambda's kind 9, moved as it stands out of FlagLambda.java (which holds the other kinds and is
// built), with the imports it uses. Left out of the build: a library copy, the restart of foundation's internal
// TextFieldSelectionHandle(isStartHandle, direction, manager) (io.sentry.config.a_2.A over k1.j_2 = ResolvedTextDirection
// and T.d0_2 = TextFieldSelectionManager, whose deselect DispatchLambda kind 7 calls as g(null)); see the README.
package app.compose.lambdas;

import T.d0_2;

import d0.e0_2;

import w0.Q_2;

import k1.j_2;

import Ha.i_2;

import l0.c_2;

import d0.n_2;
import d0.b_2;
import U8.C_2;
import j9.k_2;

final class FlagLambdaOtherKinds {
    public Object invoke(int switchId, Object subject, boolean enabled, Object extra, int changedFlags, Object arg0, Object arg1) {
        return switch (switchId) {
            case 9 -> {
                n_2 C2 = (n_2) arg0;
                ((Integer) arg1).getClass();
                int i = b_2.F(changedFlags | 1);

                io.sentry.config.a_2.A(enabled, (j_2) subject, (d0_2) extra, C2, i);
                yield C_2.a;
            }
        };
    }
}
