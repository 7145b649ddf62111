/*
 * Draws one of two fixed drawable resources through Image.drawPainter: kind 0 with no modifier,
 * any other kind with a modifier built from FillModifier.DEFAULT and 24. ICON_SMALL and ICON_LARGE
 * are the shared instances that IconConstants wraps.
 */
package app.ui2;

import app.media2.Image;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import resources.PainterHelper;

import androidx.compose.runtime.Composer;


import ui.FillModifier;
import androidx.compose.ui.Modifier;

public final class PreviewIconLambda implements Function2 {

    public static final PreviewIconLambda ICON_SMALL = new PreviewIconLambda(0);
    public static final PreviewIconLambda ICON_LARGE = new PreviewIconLambda(1);
    public final int kind;

    public PreviewIconLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) o;
                // Draws unless the low two bits of the changed value are 2 and the composer may
                // skip; otherwise skipToGroupEnd keeps its groups balanced.
                if ((((Number) o1).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Image.drawPainter(PainterHelper.painter(2131231404, composer, 0), "", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                if ((((Number) o1).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The modifier is rebuilt on every run that is not skipped.
                    Modifier modifier = androidx.compose.foundation.layout.c_2.o(FillModifier.DEFAULT, 24);
                    Image.drawPainter(PainterHelper.painter(2131230870, composer, 0), "", modifier, 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
