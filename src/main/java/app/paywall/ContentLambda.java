/*
 * Holds nine stateless composable bodies in one Function2 class, chosen by an index and shared as
 * the static instances Lambda0 to Lambda8. ContentLambdas and ItemLambdas wrap these instances in
 * ComposableLambda values. Compose then calls invoke with the current Composer and an Int of
 * changed flags. Each body either skips its group when nothing changed, or runs its own code. Most
 * bodies make one call that passes values obtained from numeric ids and, in several cases, a value
 * read from the ColorScheme composition local.
 */
package app.paywall;

import V.F5_2;
import V.G_2;
import V.v2_2;
import androidx.compose.material3.ColorScheme;
import V.z0_2;
import androidx.compose.runtime.Composer;

/**
 * Index 0 through 7 each have their own case. Every other value falls to the default case, which
 * is the one Lambda8 reaches.
 */
public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    public final int index;
    /**
     * The bodies capture nothing, so one shared instance per index is enough, and the wrappers in
     * ContentLambdas and ItemLambdas refer to these fields.
     */
    public static final ContentLambda Lambda0 = new ContentLambda(0);
    public static final ContentLambda Lambda1 = new ContentLambda(1);
    public static final ContentLambda Lambda2 = new ContentLambda(2);
    public static final ContentLambda Lambda3 = new ContentLambda(3);
    public static final ContentLambda Lambda4 = new ContentLambda(4);
    public static final ContentLambda Lambda5 = new ContentLambda(5);
    public static final ContentLambda Lambda6 = new ContentLambda(6);
    public static final ContentLambda Lambda7 = new ContentLambda(7);
    public static final ContentLambda Lambda8 = new ContentLambda(8);

    public ContentLambda(int index) {
        this.index = index;
    }

    /**
     * composerObj must be a Composer and changedObj a Number, or the casts throw
     * ClassCastException. Every index returns the same object, U8.C_2.a.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) composerObj;
                // The low two bits of the changed Int decide skipping. With changed = 2, 2 & 3 =
                // 2, so if the composer is also skipping, the group is skipped. With changed = 0
                // or 1 the test is not 2, so the body runs.
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Composer composerImpl = composer;
                    // Passes an empty string as the second argument and a value taken from the
                    // ColorScheme read through composer.consume, so the value follows whatever
                    // scheme is currently provided.
                    v2_2.a(l9.a_2.D(2131233194, composer, 0), "", null, V.X0_2Kt.getQ((ColorScheme) composerImpl.consume(z0_2.a)), composer, 48, 4);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    Composer composerImpl2 = composer2;
                    v2_2.a(l9.a_2.D(2131230870, composer2, 0), "", null, V.X0_2Kt.getQ((ColorScheme) composerImpl2.consume(z0_2.a)), composer2, 48, 4);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                Composer composer3 = (Composer) composerObj;
                // Cases 2 and 6 emit nothing. They only call skipToGroupEnd under the same
                // condition the other cases use.
                if ((((Number) changedObj).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                }
                break;
            case 3:
                Composer composer4 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    // Cases 3 and 4 are the only non-empty cases that read no ColorScheme. Apart
                    // from the value from q3.t_2.F, every argument before the composer here is
                    // null, zero or false.
                    F5_2.d(q3.t_2.F(composer4, 2131821300), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 262142);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 4:
                Composer composer5 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    // Same call shape as cases 5 and 7, but 0L is passed where those pass a
                    // ColorScheme value.
                    v2_2.a(l9.a_2.D(2131230995, composer5, 0), q3.t_2.F(composer5, 2131820574), androidx.compose.foundation.layout.c_2.o(p0.r_2.b, 24), 0L, composer5, 384, 8);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            case 5:
                Composer composer6 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    Composer composerImpl6 = composer6;
                    // Cases 5 and 7 hoist the modifier, painter and composition-local key into
                    // locals before the call. Case 5 uses the same painter id as case 0, and case
                    // 7 the same as case 1. These two pass a value from q3.t_2.F where cases 0 and
                    // 1 pass an empty string.
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.o(p0.r_2.b, 24);
                    androidx.compose.ui.graphics.painter.Painter painter = l9.a_2.D(2131233194, composer6, 0);
                    androidx.compose.runtime.CompositionLocal key = z0_2.a;
                    v2_2.a(painter, q3.t_2.F(composer6, 2131820577), modifier, V.X0_2Kt.getQ((ColorScheme) composerImpl6.consume(key)), composer6, 384, 0);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            case 6:
                Composer composer7 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                }
                break;
            case 7:
                Composer composer8 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer8.getSkipping()) {
                    Composer composerImpl8 = composer8;
                    androidx.compose.ui.Modifier modifier2 = androidx.compose.foundation.layout.c_2.o(p0.r_2.b, 24);
                    androidx.compose.ui.graphics.painter.Painter painter2 = l9.a_2.D(2131230870, composer8, 0);
                    androidx.compose.runtime.CompositionLocal key2 = z0_2.a;
                    v2_2.a(painter2, q3.t_2.F(composer8, 2131820572), modifier2, V.X0_2Kt.getQ((ColorScheme) composerImpl8.consume(key2)), composer8, 384, 0);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer9 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer9.getSkipping()) {
                    Composer composerImpl9 = composer9;
                    // Index 8 and any other unmatched index end here. This body reads the
                    // ColorScheme through getA rather than getQ and passes null or zero for its
                    // first four arguments.
                    G_2.a.a(null, 0.0f, 0.0f, null, V.X0_2Kt.getA((ColorScheme) composerImpl9.consume(z0_2.a)), composer9, 196608, 15);
                    break;
                } else {
                    composer9.skipToGroupEnd();
                    break;
                }
        }
        return U8.C_2.a;
    }
}
