package serialization;

import app.theme.Theme;
import app.theme.ThemeColor;

import kotlin.jvm.functions.Function0;

import theme.ThemeConfig;
import ui.ThemeState;

/**
 * Each index maps to one fixed value, so changing an existing case changes what callers of that
 * index receive.
 */
public final class ProviderFactory implements Function0 {
    // Selects which value invoke() produces.
    public final int index;

    public ProviderFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 23:
                return new ThemeConfig(false);
            case 24:
                return new ThemeState(new Theme(ThemeColor.Day));
            default:
                // The other kinds (library values, plugin copies, 25) stand in ProviderFactoryOtherKinds.java, out of the build.
                throw new IllegalStateException("ProviderFactory kind " + this.index);
        }
    }
}
