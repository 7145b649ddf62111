package app.timeline

/**
 * Where the timeline's lists stand, written from its readers (`ScheduleRefreshCoroutine`,
 * `ObserveTasksCoroutine2`): the day list's item and the week pager's page of the selected day.
 */
class TimelineSettings(val itemIndex: Int, val pageIndex: Int)
