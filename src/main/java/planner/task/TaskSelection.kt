package planner.task

/**
 * None, a single weekday, or several; UserPreferencesStore.saveNotificationMode stores None as "0",
 * Single as the weekday's 1-based number and Multiple as "".
 */
sealed interface TaskSelection {
    data object None : TaskSelection

    data object Multiple : TaskSelection

    data class Single(val value: WeekdayEnum) : TaskSelection
}
