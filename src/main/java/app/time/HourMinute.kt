package app.time

/** A time given as hours and minutes (the wheel picker's selection), written from its caller (app/ui2/TimePickerSheet). */
data class HourMinute(val hour: Int, val minute: Int)
