/*
 * Function2 that captures every argument of UiComponents.ActionTextCard and repeats the call with
 * the composer it is given, so the card can be composed again from the stored values.
 */
package app.premium;

import app.structured.ui.UiComponents;

public final class ScaffoldContentLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.graphics.painter.Painter image;
    public final long firstValue;
    public final String text;
    public final long secondValue;
    public final androidx.compose.ui.text.AnnotatedString style;
    public final kotlin.jvm.functions.Function0 firstAction;
    public final kotlin.jvm.functions.Function0 secondAction;
    public final int changed;
    public final int defaults;

    public ScaffoldContentLambda(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.painter.Painter image, long firstValue, String text, long secondValue, androidx.compose.ui.text.AnnotatedString style, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, int changed, int defaults) {
        this.modifier = modifier;
        this.image = image;
        this.firstValue = firstValue;
        this.text = text;
        this.secondValue = secondValue;
        this.style = style;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // changed has bit 0 set before it passes through d0.b_2.F, while defaults is passed as
        // stored; for example, changed 0 becomes 1.
        UiComponents.ActionTextCard(this.modifier, this.image, this.firstValue, this.text, this.secondValue, this.style, this.firstAction, this.secondAction, composer, d0.b_2.F(this.changed | 1), this.defaults);
        return U8.C_2.a;
    }
}
