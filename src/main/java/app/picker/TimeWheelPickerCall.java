package app.picker;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.time.HourMinute;
import java.util.List;
import kotlin.jvm.functions.Function2;

/** {@link TimeWheelPickerKt#TimeWheelPicker} called with the composer and masks in hand, for the overload in TimeWheelPickerCall.kt. */
final class TimeWheelPickerCall {
    private TimeWheelPickerCall() {
    }

    static void call(Modifier modifier, List hours, List minutes, HourMinute time, boolean showHours,
            boolean twelveHourLabels, boolean showMinutes, Function2 onChange, Composer composer, int changed,
            int defaults) {
        TimeWheelPickerKt.TimeWheelPicker(modifier, hours, minutes, time, showHours, twelveHourLabels, showMinutes,
                onChange, composer, changed, defaults);
    }
}
