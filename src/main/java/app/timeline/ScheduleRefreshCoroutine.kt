/*
 * Passes the item index to the repository's j, then the page index to the scheduler's t.
 */
package app.timeline

import B.j
import E.t

class ScheduleRefreshCoroutine(
    private val repository: B.J_2,
    private val settings: TimelineSettings,
    private val scheduler: E.c_2
) {
    suspend operator fun invoke() {
        repository.j(settings.itemIndex)
        scheduler.t(settings.pageIndex)
    }
}
