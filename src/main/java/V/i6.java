package V;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.WideNavigationRailColors;
import androidx.compose.material3.WideNavigationRailDefaults;
import androidx.compose.runtime.Composer;

/**
 * R8 name of Material 3's WideNavigationRailDefaults: {@code a(scheme, composer, changed)} is its private
 * {@code ColorScheme.defaultWideWideNavigationRailColors}; the tree passes the current LocalColorScheme, which the
 * public {@code colors()} reads itself.
 */
public final class i6 {
    private i6() {
    }

    public static WideNavigationRailColors a(ColorScheme scheme, Composer composer, int changed) {
        return WideNavigationRailDefaults.INSTANCE.colors(composer, 0);
    }
}
