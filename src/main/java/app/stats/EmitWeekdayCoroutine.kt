/*
 * Stores the weekday given at construction as a FixedWeekStart setting through the view model's
 * preferences.
 */
package app.stats

import planner.task.WeekdayEnum
import planner.task.FixedWeekStart

class EmitWeekdayCoroutine(
    private val weekday: WeekdayEnum,
    private val viewModel: DashboardViewModel
) {
    suspend operator fun invoke() {
        viewModel.preferences.saveNotificationMode(
            setting = FixedWeekStart(day = weekday)
        )
    }
}
