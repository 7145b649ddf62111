/*
 * Toggles all-day alerts. An empty stored list gets the time's hours value added. Otherwise every
 * entry equal to that value is dropped and the remainder is saved.
 */
package app.premium

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

import org.joda.time.LocalTime

import time.timeToHours

class ToggleAllDayAlertAction(
    val source: PremiumViewModel,
    val time: LocalTime,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val preferenceFlow = source.preferences.allDayAlerts()
        val currentAlerts = preferenceFlow.first()
        // A non-empty list that lacks the time is saved unchanged, so the time is added only when
        // the list is empty.
        if (currentAlerts.isEmpty()) {
            val updatedList = currentAlerts.toMutableList()
            updatedList.add(timeToHours(time))
            source.preferences.setAllDayAlerts(updatedList)
        } else {
            val filteredList = ArrayList<Float>()
            for (element in currentAlerts) {
                // Matching uses exact float equality on hours values.
                if (element.toFloat() != timeToHours(time)) {
                    filteredList.add(element)
                }
            }
            source.preferences.setAllDayAlerts(filteredList)
        }
    }
}
