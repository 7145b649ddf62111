package app.media2;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;

/**
 * Invented name of Material 3's TopAppBarDefaults as app.flow's ContentLambda reads it (R8's
 * {@link V.X5_2}): {@code defaultElevation} is its {@code TopAppBarExpandedHeight} and {@code colors}
 * its {@code topAppBarColors} with packed colours and the caller's default mask.
 */
public final class ColorDefaults {
    public static final float defaultElevation = V.X5_2.a;

    private ColorDefaults() {
    }

    public static TopAppBarColors colors(long containerColor, long scrolledContainerColor,
            long navigationIconContentColor, long titleContentColor, long actionIconContentColor,
            long subtitleContentColor, Composer composer, int defaults) {
        return V.X5_2.c(containerColor, scrolledContainerColor, navigationIconContentColor, titleContentColor,
                actionIconContentColor, subtitleContentColor, composer, defaults);
    }
}
