package timeline

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A request to show a task on the timeline: the task's id (null when the link named none) and its
 * day (yyyy-MM-dd).
 */
data class TimelineNavigationEvent(val taskId: String?, val day: String)

/**
 * The timeline's navigation event holder (the DI graph's no-arg singleton, provider 21): the home
 * view model posts the task a notification or widget opened, the timeline view model collects
 * [dispatcher]. Written from its callers.
 */
class TimelineNavigationEventHolder {
    val dispatcher = MutableStateFlow<TimelineNavigationEvent?>(null)

    fun navigate(taskId: String?, day: String) {
        dispatcher.value = TimelineNavigationEvent(taskId, day)
    }
}
