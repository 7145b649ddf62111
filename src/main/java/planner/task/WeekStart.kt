package planner.task

/**
 * The first day of the week: the system's, or a fixed weekday.
 */
sealed interface WeekStart

data object SystemWeekStart : WeekStart

data class FixedWeekStart(val day: WeekdayEnum) : WeekStart
