package app.help.ui;

import U8.C_2;

import app.ai.suggestions.ComposableSlotLambda;

import app.compose.lambdas.ThemedContentLambda;

import account.presentation.EditorAction;

import V.W5_2;
import V.X5_2;
import V.p4_2;
import V.x0_2;
import V.z0_2;

import app.terms.TermsComposableCache;

import app.ui3.Database;

import d0.b1_2;
import d0.e0_2;
import d0.m_2;
import d0.s_2;

import j9.n_2;

/**
 * Supplies the content of a card or button; kind selects the help, editor or terms variant.
 */
public final class HelpScreenContent implements n_2 {
    public final int kind;
    public final j9.a_2 content;
    public final e0_2 state;



    public HelpScreenContent(j9.a_2 content, e0_2 state, int kind) {
        this.kind = kind;
        this.content = content;
        this.state = state;
    }



    @Override
    public Object invoke(Object composerObj, Object changedObj) {

        final d0.n_2 composer = (d0.n_2) composerObj;
        final int changed = ((Number) changedObj).intValue();

        C_2 unit = C_2.a;

        final e0_2 state = this.state;
        final j9.a_2 content = this.content;


        j9.a_2 block;
        // Kind 0 and kind 1 differ only in the title slot and the lambda variants; the default
        // case builds a button instead.
        switch (kind) {

            case 0: {

                // skip when the parent reports nothing changed
                if ((changed & 3) == 2) {

                    s_2 composerImpl = (s_2) composer;
                    if (composerImpl.E()) {
                        composerImpl.X();
                        return unit;
                    }

                }

                // This value is read but never used.
                float f = X5_2.a;
                b1_2 colorSchemeLocal = z0_2.a;
                x0_2 colorScheme = (x0_2) ((s_2) composer).j(colorSchemeLocal);
                // Only the container color comes from the scheme; the zeros keep the defaults, and
                // 62 marks those five arguments as defaulted.
                W5_2 cardColors = X5_2.c(colorScheme.n, 0L, 0L, 0L, 0L, 0L, composer, 62);


                // The key numbers given to l0.d_2.e must stay fixed, or remembered state will not
                // match across recompositions.
                V.y_2.d(
                        HelpComposableCache.TROUBLESHOOTING_CONTENT,

                        null,

                        l0.d_2.e(1366985702, new ThemedContentLambda(1, content), composer),


                        l0.d_2.e(1118264015, new ComposableSlotLambda(state, 5), composer),


                        0.0F,

                        null,

                        cardColors,

                        null,

                        composer,

                        3462, 178);
                return unit;
            }

            case 1: {

                if ((changed & 3) == 2) {

                    s_2 composerImpl = (s_2) composer;
                    if (composerImpl.E()) {
                        composerImpl.X();
                        return unit;
                    }

                }

                float f = X5_2.a;
                b1_2 colorSchemeLocal = z0_2.a;
                x0_2 colorScheme = (x0_2) ((s_2) composer).j(colorSchemeLocal);
                W5_2 cardColors = X5_2.c(colorScheme.n, 0L, 0L, 0L, 0L, 0L, composer, 62);


               V.y_2.d(
                        EditorAction.CONTENT,

                        null,

                        l0.d_2.e(1346382904, new ThemedContentLambda(4, content), composer),


                        l0.d_2.e(1097661217, new ComposableSlotLambda(state, 9), composer),

                        0.0F,

                        null,

                        cardColors,

                        null,

                        composer,

                        3462, 178);
                return unit;

            }

            default: {

                if ((changed & 3) == 2) {

                    s_2 composerImpl = (s_2) composer;
                    if (composerImpl.E()) {
                        composerImpl.X();
                        return unit;
                    }

                }

                s_2 composerImpl = (s_2) composer;
                // This group start must be matched by the q(false) call further down, or the
                // composer's groups become unbalanced.
                composerImpl.e0(-960224529);
                boolean contentChanged = composerImpl.f(content);
                Object value = composerImpl.P();

                // remembered click action, rebuilt when the content callback changes
                Object obj = m_2.a;
                // The action is rebuilt only when content changes or nothing has been stored yet,
                // so the state stays captured with the current callback.
                if (contentChanged || value == obj) {
                    value = new Database(content, state, 8);
                    composerImpl.p0((Object) value);
                }
                block = (j9.a_2) value;


                composerImpl.q(false);
                p4_2.m(
                        block,

                        null,

                        false,

                        null,

                        null,
                        null,
                        null,

                        null,

                        null,

                        TermsComposableCache.CONTENT,
                        composerImpl,

                        805306368,
                        510);
                return unit;
            }
        }

    }




}
