/*
 * Two shared composable function objects picked by mode. Mode 0 passes the result of t_2.F for
 * terms_dialog_read_more to F5_2.d; mode 1 passes the terms_feature_checklist drawable and string,
 * plus a padding modifier built from c_2.c and 24, to v2_2.a.
 */
package terms;

import kotlin.Unit;

import V.v2_2;
import V.F5_2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.ui.Modifier;

import l9.a_2;

import q3.t_2;

public final class PreviewContent implements Function2 {
    public static final PreviewContent Primary = new PreviewContent(0);
    public static final PreviewContent Secondary = new PreviewContent(1);
    public final int mode;

    public PreviewContent(int i) {
        this.mode = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                Composer composerImpl;
                // Skips only when the low two bits of the change mask equal 2 and the composer is
                // skipping; mask 6 gives 6 & 3 = 2 and may skip, while mask 3 always draws.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    F5_2.d(t_2.F(composer, R.string.terms_dialog_read_more), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return unit;
            // Every mode other than 0 takes this branch, so only Primary and Secondary are told
            // apart.
            default:
                Composer composer2 = (Composer) obj;
                Composer composerImpl2;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl2 = composer2).getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    Modifier padding = androidx.compose.foundation.layout.a_2.l(c_2.c, 24);
                    v2_2.a(a_2.D(R.drawable.terms_feature_checklist, composer2, 0), t_2.F(composer2, R.string.terms_feature_checklist), padding, 0L, composer2, 384, 8);
                }
                return unit;
        }
    }
}
