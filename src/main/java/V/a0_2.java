package V;

import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxDefaults;
import androidx.compose.runtime.Composer;

/** R8 name of Material 3's CheckboxDefaults; {@code a} is {@code colors(checkedColor, uncheckedColor, checkmarkColor)}. */
public final class a0_2 {
    /** The object itself, as R8 reads it before its call. */
    public static final CheckboxDefaults a = CheckboxDefaults.INSTANCE;

    private a0_2() {
    }

    public static CheckboxColors a(long checkedColor, long uncheckedColor, long checkmarkColor, Composer composer) {
        return SelectionControlsKt.checkboxColors(checkedColor, uncheckedColor, checkmarkColor, composer, 0);
    }
}
