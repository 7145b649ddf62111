package V;

import androidx.compose.material3.SelectableChipColors;
import androidx.compose.runtime.Composer;

/**
 * R8 name of Material 3's InputChipDefaults as the grid chip (app.ui2.TimePickerItemLambda kind 0) calls it:
 * {@code a} is {@code inputChipColors(...)} with the two colours it passes; forwards to {@link C2_2Kt#inputChipColors}.
 */
public final class C2_2 {
    private C2_2() {
    }

    public static SelectableChipColors a(long containerColor, long labelColor, Composer composer, int changed) {
        return C2_2Kt.inputChipColors(containerColor, labelColor, composer, changed);
    }
}
