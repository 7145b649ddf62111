/*
 * Composable body that emits one G_2.a.a call, colored from the ColorScheme read through
 * composer.consume(z0_2.a), unless it can skip.
 */
package app.ui.main;

import V.G_2;
import androidx.compose.material3.ColorScheme;
import V.z0_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TopLevelContent implements Function2 {
    public static final TopLevelContent INSTANCE = new TopLevelContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skipping is only considered when the low two bits of the flags equal 2; for example,
        // flags 6 give 6 & 3 = 2 and can skip, while flags 7 give 3 and always draw.
        if ((((Number) obj2).intValue() & 3) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        G_2.a.a(null, 0.0f, 0.0f, null, V.X0_2Kt.getA((ColorScheme) composer.consume(z0_2.a)), composer, 196608, 15);
        return Unit.INSTANCE;
    }
}
