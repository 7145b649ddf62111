/*
 * Builds a top app bar in two modes. The default mode calls y_2.d with TITLE_CONTENT as the title
 * and colors from X5_2.c, seeded from the current ColorScheme. Its actions slot is a composable
 * lambda wrapping a new ToolbarLambda in mode 0 that carries the same callback. Mode 0 emits one
 * p4_2.h call with ComposableLambdas.ICON as content, and its click handler is an ActionCallback
 * remembered across recompositions.
 */
package app.ui.screens;

import androidx.compose.material3.TopAppBarColors;
import V.X5_2;
import V.p4_2;
import androidx.compose.material3.ColorScheme;
import V.X0_2Kt;
import V.y_2;
import V.z0_2;

import androidx.compose.runtime.Composer;

import app.ui.content.ActionCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToolbarLambda implements Function2 {
    public final int mode;
    public final Function1 callback;

    public ToolbarLambda(int i, Function1 function1) {
        this.mode = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                // Skipping is possible only when the low two bits of the flags equal 2, for
                // example flags 2 or 6, and the composer reports skipping.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Composer composerImpl2 = composer;
                // The start and end calls must pair around the remember logic, so an early return
                // between them would leave the group open.
                composerImpl2.startReplaceGroup(1303392643);
                boolean changed = composerImpl2.changed(this.callback);
                Object rememberedValue = composerImpl2.rememberedValue();
                // A new ActionCallback(11, callback) is built only when callback differs from the
                // last composition or the slot still holds d0.m_2.a. Otherwise the stored instance
                // is reused, so p4_2.h sees the same handler object.
                if (changed || rememberedValue == d0.m_2.a) {
                    rememberedValue = new ActionCallback(11, this.callback);
                    composerImpl2.updateRememberedValue(rememberedValue);
                }
                Function0 function0 = (Function0) rememberedValue;
                composerImpl2.endReplaceGroup();
                p4_2.h(function0, null, false, null, null, null, ComposableLambdas.ICON, composerImpl2, 1572864, 62);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl3 = composer2;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                float defaultValue = X5_2.a;
                TopAppBarColors colors = X5_2.c(X0_2Kt.getN((ColorScheme) composer2.consume(z0_2.a)), 0L, 0L, 0L, 0L, 0L, composer2, 62);
                // Mode 0 is built here with the same callback, so the action handler always
                // forwards to the function given to this outer lambda.
                y_2.d(ComposableLambdas.TITLE_CONTENT, null, l0.d_2.e(1258598455, new ToolbarLambda(0, this.callback), composer2), null, 0.0f, null, colors, null, composer2, 390, 186);
                return Unit.INSTANCE;
        }
    }
}
