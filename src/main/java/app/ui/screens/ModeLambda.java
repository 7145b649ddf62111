/*
 * Composable bodies chosen by mode, with one shared singleton per mode. Modes 0 and 1 do nothing
 * after the skip check, so EMPTY_CONTENT and TITLE_CONTENT behave the same and emit no UI. Mode 2,
 * and any other mode, draws a single v2_2.a call. That call gets the value of l9.a_2.D for the
 * first numeric id, the text of q3.t_2.F for the second, and a Modifier from c_2.o applied to
 * p0.r_2.b with 24.
 */
package app.ui.screens;

import V.v2_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModeLambda implements Function2 {
    public static final ModeLambda EMPTY_CONTENT = new ModeLambda(0);
    public static final ModeLambda TITLE_CONTENT = new ModeLambda(1);
    public static final ModeLambda ICON = new ModeLambda(2);
    public final int mode;

    public ModeLambda(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                // The skip test passes only when the low two bits of the flags equal 2 and the
                // composer reports skipping. Otherwise execution falls through, and for these
                // modes that still ends in an empty return.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl2 = composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            // Every mode other than 0 and 1 reaches this branch, including values no singleton
            // uses.
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl3 = composer3;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.o(p0.r_2.b, 24);
                // The trailing 384 and 8 are passed through as given.
                v2_2.a(l9.a_2.D(2131231404, composer3, 0), q3.t_2.F(composer3, 2131820574), modifier, 0L, composer3, 384, 8);
                return Unit.INSTANCE;
        }
    }
}
