/*
 * Removes the first stored offset alert whose offset matches. If nothing matches, the preferences
 * are not written.
 */
package app.premium

import domain.OffsetAlert

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class RemoveTimedAlertAction(
    val source: PremiumViewModel,
    val offset: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val preferenceFlow = source.preferences.timedAlerts()
        val currentAlerts = preferenceFlow.first()
        // Only the first match is removed, so duplicate offsets need one call each.
        val matchingAlert = currentAlerts.firstOrNull {
            it is OffsetAlert && it.offset == offset
        }
        matchingAlert?.let { alertToRemove ->
            val updatedList = currentAlerts.toMutableList()
            updatedList.remove(alertToRemove)
            source.preferences.setTimedAlerts(updatedList)
        }
    }
}
