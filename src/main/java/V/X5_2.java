package V;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;

/**
 * R8 name of Material 3's TopAppBarDefaults: {@code a} is {@code TopAppBarExpandedHeight} (in dp),
 * {@code c} is {@code topAppBarColors(containerColor, scrolledContainerColor, navigationIconContentColor,
 * titleContentColor, actionIconContentColor, subtitleContentColor)} with packed colours and the caller's
 * default mask, forwarded to {@link AppBarsKt#topAppBarColors}.
 */
public final class X5_2 {
    public static final float a = AppBarsKt.topAppBarExpandedHeight();

    private X5_2() {
    }

    public static TopAppBarColors c(long containerColor, long scrolledContainerColor, long navigationIconContentColor,
            long titleContentColor, long actionIconContentColor, long subtitleContentColor, Composer composer,
            int defaults) {
        return AppBarsKt.topAppBarColors(containerColor, scrolledContainerColor, navigationIconContentColor,
                titleContentColor, actionIconContentColor, subtitleContentColor, defaults, composer, 0);
    }
}
