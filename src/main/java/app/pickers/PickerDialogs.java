package app.pickers;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The editor's date picker dialog, under the name its repeat-dates section (app.ui2.EditorBottomSheetContent)
 * calls it by, with the composer in hand (written: no file holds it). The dialog is {@link PickerDialogContentKt#datePickerDialog}.
 */
public final class PickerDialogs {
    private PickerDialogs() {
    }

    public static void PickerDialog(boolean visible, long millis, Function1 onConfirm, Function0 onDismiss, Composer composer, int changed) {
        PickerDialogContentKt.datePickerDialog(visible, millis, onConfirm, onDismiss, composer, changed);
    }
}
