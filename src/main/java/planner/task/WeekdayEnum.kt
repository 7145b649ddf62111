package planner.task

/**
 * Days of the week, Sunday first, so that ordinal 0 is Sunday and 6 is Saturday.
 */
enum class WeekdayEnum {
    Sunday,
    Monday,
    Tuesday,
    Wednesday,
    Thursday,
    Friday,
    Saturday,
}
