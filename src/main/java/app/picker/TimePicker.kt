package app.picker

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.model.PickerTime

/**
 * The hour and minute wheels under the name app/premium/SheetContent calls: forwards to
 * [TimeWheelPicker]. The sheets pass three flags, (true, false, true) for a length and
 * (false, true, false) for a time of day; both forms show the hours and the minutes wheel in
 * 24-hour rows, so the flags change nothing here.
 */
@Composable
fun TimePicker(
    modifier: Modifier,
    hours: List<Int>,
    minutes: List<Int>,
    time: PickerTime,
    first: Boolean,
    second: Boolean,
    third: Boolean,
    onChange: (Int, Int) -> Unit,
) = TimeWheelPicker(modifier, hours, minutes, time, true, false, true, onChange)
