package app.media2;

import androidx.compose.material3.SelectableChipColors;
import androidx.compose.runtime.Composer;

/**
 * Material 3's {@code InputChipDefaults} as the length preset's grid chip (app/ui2/ListContentLambda.java) reads them,
 * written from it: {@code DEFAULT_SIZE}, the chip's height in dp (read there and not used), and {@code colors}, the
 * chip's colours from a container and a label colour (0: the default), through {@link V.C2_2#a}.
 */
public final class ListDefaults {
    public static final float DEFAULT_SIZE = 32.0f;

    private ListDefaults() {
    }

    public static SelectableChipColors colors(long containerColor, long labelColor, Composer composer, int changed) {
        return V.C2_2.a(containerColor, labelColor, composer, 0);
    }
}
