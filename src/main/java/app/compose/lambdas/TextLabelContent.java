/*
 * Two composable text labels sharing one TextStyle: each branch applies the changed-flags skip
 * check, loads its own string resource, reads a color through getO from the current ColorScheme
 * and passes label, color and style to F5_2.d. The branches differ only in which string they load.
 */
package app.compose.lambdas;

import V.F5_2;
import androidx.compose.runtime.Composer;
import V.z0_2;

public final class TextLabelContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Passed as the style argument to F5_2.d by both kinds, so every label from one instance uses
     * this style.
     */
    public final androidx.compose.ui.text.TextStyle textStyle;

    public TextLabelContent(androidx.compose.ui.text.TextStyle textStyle, int i) {
        this.kind = i;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return U8.C_2.a;
                }
                String label = q3.t_2.F(composer, 2131820799);
                long color = V.X0_2Kt.getO((androidx.compose.material3.ColorScheme) composer.consume(z0_2.a));
                // Apart from the label, color and style, every argument is zero, null or false,
                // with 131066 as the last int.
                F5_2.d(label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, this.textStyle, composer, 0, 0, 131066);
                return U8.C_2.a;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return U8.C_2.a;
                }
                // Any kind other than 0 loads this second string.
                String label = q3.t_2.F(composer, 2131820797);
                long color = V.X0_2Kt.getO((androidx.compose.material3.ColorScheme) composer.consume(z0_2.a));
                F5_2.d(label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, this.textStyle, composer, 0, 0, 131066);
                return U8.C_2.a;
            }
        }
    }
}
