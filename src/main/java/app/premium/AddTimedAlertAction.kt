/*
 * Appends an offset alert to the stored timed alerts. It takes the list from the flow's first
 * emission, adds an OffsetAlert and saves the copy.
 */
package app.premium

import domain.OffsetAlert

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class AddTimedAlertAction(
    val source: PremiumViewModel,
    val offset: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val preferenceFlow = source.preferences.timedAlerts()
        // first() suspends until the preference flow emits once.
        val timedAlerts = preferenceFlow.first()
        val updatedList = timedAlerts.toMutableList()
        updatedList.add(OffsetAlert(offset))
        source.preferences.setTimedAlerts(updatedList)
    }
}
