/*
 * Holds one week day's key and its display strings as values.
 */
package app.timeline

data class WeekDayViewEntity(
    val day: String,
    val dayOfWeek: String,
    val dayOfMonth: String,
    val longDate: String
)
