package app.media2

import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DisplayMode
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The name app.ui2.ComposeInvoker3 (kind 2) casts Material 3's `DatePickerDefaults` to when it restarts
 * its `DatePickerHeadline`: Java cannot call that member (its name is mangled for the display mode and
 * colour), so [show] forwards to it, with the display mode by its value (0 picker, 1 input) and the
 * colour packed as Java reads a Color.
 */
class StateSetter {
    @Composable
    fun show(selectedDateMillis: Long?, displayMode: Int, dateFormatter: DatePickerFormatter, modifier: Modifier, contentColor: Long) {
        DatePickerDefaults.DatePickerHeadline(
            selectedDateMillis,
            if (displayMode == 1) DisplayMode.Input else DisplayMode.Picker,
            dateFormatter,
            modifier,
            Color(contentColor.toULong()),
        )
    }
}
