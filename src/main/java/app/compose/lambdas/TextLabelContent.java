package app.compose.lambdas;

import V.F5_2;
import V.x0_2;
import V.z0_2;

/**
 * Draws a theme-coloured text label in the supplied style. The two kinds differ only in the string
 * resource.
 */
public final class TextLabelContent implements j9.n_2 {
    public final int kind;
    public final Y0.L_2 textStyle;

    public TextLabelContent(Y0.L_2 textStyle, int i) {
        this.kind = i;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                d0.n_2 composer = (d0.n_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((d0.s_2) composer).E()) {
                    ((d0.s_2) composer).X();
                    return U8.C_2.a;
                }
                String label = q3.t_2.F(composer, 2131820799);
                long color = ((x0_2) ((d0.s_2) composer).j(z0_2.a)).o;
                // The final 131066 is the defaults mask for the many trailing parameters; the
                // passed nulls and zeros count as unset only while the mask matches.
                F5_2.d(label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, this.textStyle, composer, 0, 0, 131066);
                return U8.C_2.a;
            }
            default: {
                d0.n_2 composer = (d0.n_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((d0.s_2) composer).E()) {
                    ((d0.s_2) composer).X();
                    return U8.C_2.a;
                }
                String label = q3.t_2.F(composer, 2131820797);
                long color = ((x0_2) ((d0.s_2) composer).j(z0_2.a)).o;
                F5_2.d(label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, this.textStyle, composer, 0, 0, 131066);
                return U8.C_2.a;
            }
        }
    }
}
