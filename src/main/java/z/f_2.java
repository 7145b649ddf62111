package z;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** R8 name of foundation's SpacerKt; {@code d} is {@code Spacer(modifier)}, composer first as R8 left it. */
public final class f_2 {
    private f_2() {
    }

    public static void d(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
