/*
 * Composable body shared by AlertComposables. Mode 0 calls F5_2.d with a string from q3.t_2.F. Any
 * other mode calls v2_2.a with an image from l9.a_2.D, a string and a modifier built with 24. Both
 * paths skip their work when Compose reports that nothing changed.
 */
package app.premium;

import V.F5_2;
import V.v2_2;

public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    public static final ContentLambda CONTENT_ICON = new ContentLambda(1);
    public static final ContentLambda CONTENT_TEXT = new ContentLambda(0);
    public final int mode;

    public ContentLambda(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        androidx.compose.runtime.Composer composerImpl;
        switch (this.mode) {
            case 0:
                // If the low two bits of the changed value equal 2 and the composer is skipping,
                // the group is skipped. For example, changed 2 while skipping skips the body, but
                // changed 3 (3 & 3 = 3) always draws.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Only the string argument is supplied; the other parameters are passed as
                    // nulls and zeros along with the trailing mask.
                    F5_2.d(q3.t_2.F(composer, 2131821095), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                break;
            default:
                // Same skip test as mode 0, applied to the icon path that every mode other than 0
                // takes.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The modifier is built from p0.r_2.b and 24 on each draw and is passed as the
                    // third argument.
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.o(p0.r_2.b, 24);
                    v2_2.a(l9.a_2.D(2131230995, composer, 0), q3.t_2.F(composer, 2131820574), modifier, 0L, composer, 384, 8);
                }
                break;
        }
        return U8.C_2.a;
    }
}
