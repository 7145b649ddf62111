package app.picker

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.time.HourMinute

/**
 * [TimeWheelPicker] as the tree's app/ui2/TimePickerSheet calls it: from its sheet lambda's plain
 * `invoke`, with the composer and the compiler's masks passed by hand.
 */
fun TimeWheelPicker(
    modifier: Modifier?,
    hours: List<Int>,
    minutes: List<Int>,
    time: HourMinute,
    showHours: Boolean,
    twelveHourLabels: Boolean,
    showMinutes: Boolean,
    onChange: Function2<*, *, *>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = TimeWheelPickerCall.call(modifier, hours, minutes, time, showHours, twelveHourLabels, showMinutes, onChange, composer, changed, defaults)
