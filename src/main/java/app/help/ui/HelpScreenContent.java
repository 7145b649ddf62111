/*
 * Compose bodies for help screens, selected by kind, that all share the content callback and state
 * given at construction. Kinds 0 and 1 call V.y_2.d with a fixed leading content
 * (TROUBLESHOOTING_CONTENT or EditorAction.CONTENT), two slot lambdas built from content and
 * state, and TopAppBarColors from X5_2.c seeded with a color read from the current ColorScheme.
 * The two kinds differ only in that leading content, the slot keys and the lambda variant numbers.
 * Any other kind passes a remembered Database action and TermsComposableCache.CONTENT to p4_2.m.
 * Each branch returns Unit and first tries to skip when the changed flags and the composer allow
 * it.
 */
package app.help.ui;

import U8.C_2;

import app.ai.suggestions.ComposableSlotLambda;

import app.compose.lambdas.ThemedContentLambda;

import account.presentation.EditorAction;

import androidx.compose.material3.TopAppBarColors;
import V.X5_2;
import V.p4_2;
import androidx.compose.material3.ColorScheme;
import V.z0_2;

import app.terms.TermsComposableCache;

import app.ui3.Database;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import d0.m_2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class HelpScreenContent implements Function2 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 content;
    public final MutableState state;



    public HelpScreenContent(kotlin.jvm.functions.Function0 content, MutableState state, int kind) {
        this.kind = kind;
        this.content = content;
        this.state = state;
    }



    @Override
    public Object invoke(Object composerObj, Object changedObj) {

        final Composer composer = (Composer) composerObj;
        final int changed = ((Number) changedObj).intValue();

        // One Unit value is returned from every branch, whether the branch skipped or drew.
        kotlin.Unit unit = C_2.a;

        final MutableState state = this.state;
        final kotlin.jvm.functions.Function0 content = this.content;


        kotlin.jvm.functions.Function0 block;
        switch (kind) {

            case 0: {

                // skip when the parent reports nothing changed
                if ((changed & 3) == 2) {

                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }

                }

                float f = X5_2.a;
                ProvidableCompositionLocal colorSchemeLocal = z0_2.a;
                // The scheme is read from the composition local at call time, so the first color
                // passed to X5_2.c follows whichever theme encloses this content.
                ColorScheme colorScheme = (ColorScheme) composer.consume(colorSchemeLocal);
                // Only the first color comes from getN(colorScheme); the five other color
                // arguments are zero.
                TopAppBarColors cardColors = X5_2.c(V.X0_2Kt.getN(colorScheme), 0L, 0L, 0L, 0L, 0L, composer, 62);


                // The two slot lambdas are built again on each run with the same content and
                // state, under keys 1366985702 and 1118264015 and with variant numbers 1 and 5.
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

            // Mirrors kind 0. Keep the two branches in step when changing either one.
            case 1: {

                if ((changed & 3) == 2) {

                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }

                }

                float f = X5_2.a;
                ProvidableCompositionLocal colorSchemeLocal = z0_2.a;
                ColorScheme colorScheme = (ColorScheme) composer.consume(colorSchemeLocal);
                TopAppBarColors cardColors = X5_2.c(V.X0_2Kt.getN(colorScheme), 0L, 0L, 0L, 0L, 0L, composer, 62);


               // EditorAction.CONTENT replaces the troubleshooting content, with other keys
               // (1346382904, 1097661217) and variant numbers 4 and 9.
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

                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }

                }

                Composer composerImpl = composer;
                // The replace group brackets the remember step so its slot is matched again on
                // recomposition. startReplaceGroup and endReplaceGroup must stay paired on this
                // path.
                composerImpl.startReplaceGroup(-960224529);
                // changed(content) is called before rememberedValue because both read the
                // composer's slots in sequence; swapping them would compare against the wrong
                // stored value.
                boolean contentChanged = composerImpl.changed(content);
                Object value = composerImpl.rememberedValue();

                // remembered click action, rebuilt when the content callback changes
                Object obj = m_2.a;
                // A new Database(content, state, 8) is built on the first composition, when the
                // slot still holds m_2.a, or when content differs from last time. Otherwise the
                // stored action is reused. state is not compared, so a new state object with the
                // same content keeps the old action.
                if (contentChanged || value == obj) {
                    value = new Database(content, state, 8);
                    composerImpl.updateRememberedValue((Object) value);
                }
                block = (kotlin.jvm.functions.Function0) value;


                composerImpl.endReplaceGroup();
                // Passes the remembered action first and TermsComposableCache.CONTENT as the last
                // object argument, with the composer and two fixed ints.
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
