package app.timeline

/**
 * Written from `Timeline` and its builder `EnergyPointsLoader`: the base of the timeline state
 * `Timeline`, and its strip's day and week. `EnergyPointsLoader` builds a day as
 * `DayItem(key, short weekday, day of month, compact date)`, the shape of the week strip's
 * [WeekDayViewEntity], and a week as seven of them.
 */
abstract class TimelineState

typealias DayItem = WeekDayViewEntity

typealias Day = WeekDayViewEntity

typealias Week = List<WeekDayViewEntity>
