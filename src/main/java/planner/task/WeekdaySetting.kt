package planner.task

/** The week-start setting under the name the advanced-settings files use ([FixedWeekStart] its explicit day). */
typealias WeekdaySetting = WeekStart
