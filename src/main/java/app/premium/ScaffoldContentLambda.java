package app.premium;

import app.structured.ui.UiComponents;

/**
 * Recomposition lambda that calls the action text card again with the captured arguments.
 */
public final class ScaffoldContentLambda implements j9.n_2 {
    public final p0.u_2 modifier;
    public final A0.a_2 image;
    public final long firstValue;
    public final String text;
    public final long secondValue;
    public final Y0.g_2 style;
    public final j9.a_2 firstAction;
    public final j9.a_2 secondAction;
    public final int changed;
    public final int defaults;

    public ScaffoldContentLambda(p0.u_2 modifier, A0.a_2 image, long firstValue, String text, long secondValue, Y0.g_2 style, j9.a_2 firstAction, j9.a_2 secondAction, int changed, int defaults) {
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
        d0.n_2 composer = (d0.n_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the changed mask to force recomposition; defaults pass through
        // unchanged.
        UiComponents.ActionTextCard(this.modifier, this.image, this.firstValue, this.text, this.secondValue, this.style, this.firstAction, this.secondAction, composer, d0.b_2.F(this.changed | 1), this.defaults);
        return U8.C_2.a;
    }
}
