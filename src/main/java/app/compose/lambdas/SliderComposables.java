/*
 * Composable bodies selected by kind, each taking a Composer and an int of changed flags; six
 * shared instances cover kinds 0 to 5 and are wrapped by the ComposableLambda holders in
 * TickIconLambda, TickLabelLambda, TickValueLambda and TickStyleLambdas. Each branch first checks
 * whether it may skip, then builds a modifier from p0.r_2.b with 20 or 24. Kinds 1, 2, 3 and 5
 * load a drawable and a string resource and pass them to v2_2.a, kind 0 instead calls Z5.a_2.c
 * with a remembered callback, and kind 4 emits nothing. Tint colors come from the ColorScheme read
 * through composer.consume(z0_2.a).
 */
package app.compose.lambdas;

import V.v2_2;
import V.z0_2;

public final class SliderComposables implements kotlin.jvm.functions.Function2 {
    public static final SliderComposables sliderLambda = new SliderComposables(0);
    public static final SliderComposables iconTextLambda = new SliderComposables(1);
    public static final SliderComposables iconTextTintLambda = new SliderComposables(2);
    public static final SliderComposables iconTextColorLambda = new SliderComposables(3);
    public static final SliderComposables emptyLambda = new SliderComposables(4);
    public static final SliderComposables errorIconLambda = new SliderComposables(5);
    /**
     * Selects the branch in invoke; any value other than 0 to 4 takes the default branch, which
     * the errorIconLambda instance reaches with 5.
     */
    public final int kind;

    public SliderComposables(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Skip the body when nothing changed and the composer allows skipping.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return U8.C_2.a;
                }
                androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.o(p0.r_2.b, 20);
                androidx.compose.runtime.Composer composerImpl = composer;
                // The replace group keyed 1458793897 must be closed by endReplaceGroup on this
                // path; the remembered-value read and write sit between the two calls so the
                // stored callback stays tied to this group.
                composerImpl.startReplaceGroup(1458793897);
                // Remember the callback across recompositions.
                Object callback = composerImpl.rememberedValue();
                // On first composition the slot holds d0.m_2.a, so a new A8.a_2(17) is built and
                // stored; later recompositions read the same instance back, keeping the callback
                // passed to Z5.a_2.c the same object.
                if (callback == d0.m_2.a) {
                    callback = new A8.a_2(17);
                    composerImpl.updateRememberedValue(callback);
                }
                kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) callback;
                composerImpl.endReplaceGroup();
                Z5.a_2.c(modifier, onChange, composerImpl, 54);
                return U8.C_2.a;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Worked skip test: changed 2 gives 2 & 3 = 2 and may skip, changed 6 also gives
                // 2, while changed 3 gives 3 and always draws.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return U8.C_2.a;
                }
                androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.o(p0.r_2.b, 20);
                androidx.compose.ui.graphics.painter.Painter painter = l9.a_2.D(2131231404, composer, 0);
                String description = q3.t_2.F(composer, 2131820574);
                // The tint is read through getS from the ColorScheme in effect at this point of
                // composition, so it follows the current theme.
                long tint = V.X0_2Kt.getS((androidx.compose.material3.ColorScheme) composer.consume(z0_2.a));
                v2_2.a(painter, description, modifier, tint, composer, 384, 0);
                return U8.C_2.a;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return U8.C_2.a;
                }
                androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.o(p0.r_2.b, 24);
                // Same drawable and string as kind 1 but sized with 24 instead of 20, with tint 0L
                // and 8 as the last argument rather than a scheme color with 0.
                v2_2.a(l9.a_2.D(2131231404, composer, 0), q3.t_2.F(composer, 2131820574), modifier, 0L, composer, 384, 8);
                return U8.C_2.a;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return U8.C_2.a;
                }
                androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.o(p0.r_2.b, 24);
                androidx.compose.ui.graphics.painter.Painter painter = l9.a_2.D(2131233194, composer, 0);
                // Same call shape as kind 1 but with its own drawable and string and the getQ
                // color.
                long tint = V.X0_2Kt.getQ((androidx.compose.material3.ColorScheme) composer.consume(z0_2.a));
                v2_2.a(painter, q3.t_2.F(composer, 2131820577), modifier, tint, composer, 384, 0);
                return U8.C_2.a;
            }
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Even when skipping is not possible this branch emits nothing, so both paths end
                // by returning U8.C_2.a.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    }
                }
                return U8.C_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return U8.C_2.a;
                }
                androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.o(p0.r_2.b, 24);
                // Reached for kind 5 and any other unlisted kind; it uses its own drawable and
                // string with the getQ color, like kind 3.
                androidx.compose.ui.graphics.painter.Painter painter = l9.a_2.D(2131230870, composer, 0);
                long tint = V.X0_2Kt.getQ((androidx.compose.material3.ColorScheme) composer.consume(z0_2.a));
                v2_2.a(painter, q3.t_2.F(composer, 2131820572), modifier, tint, composer, 384, 0);
                return U8.C_2.a;
            }
        }
    }
}
