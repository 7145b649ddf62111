/*
 * Appends an all-day alert to the stored preference list. It reads the current list once, converts
 * the time to an hours number and writes the extended copy back.
 */
package app.premium

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

import org.joda.time.LocalTime

import time.timeToHours

class AddAllDayAlertAction(
    val source: PremiumViewModel,
    val time: LocalTime,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val preferenceFlow = source.preferences.allDayAlerts()
        val allDayAlerts = preferenceFlow.first()
        val updatedList = allDayAlerts.toMutableList()
        val timeNumber = timeToHours(time)
        // There is no duplicate check, so adding a time that is already present stores it twice.
        updatedList.add(timeNumber)
        source.preferences.setAllDayAlerts(updatedList)
    }
}
