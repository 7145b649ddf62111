/*
 * Composable bodies selected by kind. Kind 0 passes the "Troubleshooting" string to F5_2.d. Kind 1
 * passes a drawable and a string resource to v2_2.a. Any other kind passes a drawable, the "Copy"
 * label and a color taken from the current ColorScheme to v2_2.a. Three singletons cover kinds 0,
 * 1 and 2, and HelpComposableCache wraps them as ComposableLambda content. Every branch first
 * checks the Compose changed flags and returns early when nothing needs redrawing.
 */
package app.help.ui;

import U8.C_2;

import V.F5_2;
import V.v2_2;
import V.X0_2Kt;
import V.z0_2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import p0.r_2;

import q3.t_2;

public  final class HelpComposables implements Function2 {


    public static final HelpComposables HELP_ICON;



    /**
     * Picks the branch in invoke. Only 0 and 1 have their own cases; any other value, including 2,
     * falls to default.
     */
    public final int kind;

    public HelpComposables(int kind) {
        this.kind = kind;
    }

    public static final HelpComposables COPY_ICON;

    public static final HelpComposables TROUBLESHOOTING;


    static {

        // The instances are built with kinds 0, 1 and 2. They hold no state besides kind, so
        // sharing one instance per kind is enough.
        TROUBLESHOOTING = new HelpComposables(0);
        HELP_ICON = new HelpComposables(1);
        COPY_ICON = new HelpComposables(2);
    }



    @Override
    public Object invoke(Object composer, Object changed) {

        final Composer composer2 = (Composer) composer;

        // The changed argument is the Compose flag word. Only its two lowest bits are checked
        // below.
        final int flag = ((Number) changed).intValue();

        switch (kind){

            default:{



                    // Skips only when the low bits are exactly 2 and the composer reports
                    // skipping. For example, flag 6 gives 6 & 3 = 2, so the group may be skipped,
                    // while flag 0 gives 0 and always draws.
                    if ((flag & 3) == 2) {
                        Composer composerImpl = composer2;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();


                            return C_2.a;
                        }
                    }


                    // copy icon drawable, tinted with the color scheme's primary color
                    v2_2.a(
                            l9.a_2.D(2131231491, composer2, 0),

                            "Copy",
                            androidx.compose.foundation.layout.c_2.o(r_2.b, 24),
                            X0_2Kt.getA((androidx.compose.material3.ColorScheme) composer2.consume(z0_2.a)),

                            composer2, 432, 0);


                    // The copy branch and the other branches return Unit whether they drew or
                    // skipped.
                    return C_2.a;


        }

            case 0:{

                if ((flag & 3) == 2) {
                    Composer composerImpl = composer2;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();


                        return C_2.a;
                    }
                }


                // Only the label and the composer are real arguments here; every other parameter
                // is null, zero or false.
                F5_2.d(
                        "Troubleshooting",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer2,
                        6,
                        0,
                        262142);

                return C_2.a;


            }


            // Same skip check as the other kinds. The description here comes from a string
            // resource read through the composer and not from a literal.
            case 1:{

                if ((flag & 3) == 2) {
                    Composer composerImpl = composer2;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();


                        return C_2.a;
                    }
                }


                // help icon drawable with its string resource as description
                v2_2.a(
                        l9.a_2.D(2131230995, composer2, 0),

                        t_2.F(composer2, 2131820573),
                        androidx.compose.foundation.layout.c_2.o(r_2.b, 24),
                        0L,
                        composer2, 384, 8);


                return C_2.a;


            }


        }

    }

}
