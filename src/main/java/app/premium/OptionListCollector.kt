/*
 * Toggles Start in the stored timed alerts: it reads the list once, then saves it without Start if
 * Start was there, or with Start added if not.
 */
package app.premium

import kotlinx.coroutines.flow.first
import planner.task.Start

class OptionListCollector(
    private val viewModel: PremiumViewModel
) {

    suspend fun collect() {
        val colors = viewModel.preferences.timedAlerts().first()

        if (colors.contains(Start)) {
            val withoutStart = colors.filter { it !is Start }
            viewModel.preferences.setTimedAlerts(withoutStart)
        } else {
            val withStart = colors.toMutableList().apply {
                // Index 0 puts Start first, and the other entries keep their order.
                add(0, Start)
            }
            viewModel.preferences.setTimedAlerts(withStart)
        }
    }
}
