/*
 * Computes three values once at construction and never refreshes them: an offset in fractional
 * hours from a value derived from dateTimeProvider.now and rounded by roundTime at 15, the zone
 * id, and a formatted label of now.
 */
package app.onboarding

import app.datetime.TimeFormatter
import app.identity.IdGenerator
import app.strings.StringResources
import app.joda.*
import app.ui7.formatDateTime
import app.ui7.roundTime
import app.ui7.toFractionalHours

class TimeSlotInfo(
    val dateTimeProvider: TimeFormatter,
    val readResource: StringResources,
    val zoneSource: IdGenerator?
) {
    val offsetValue: Float
    val zoneId: String
    val label: String

    init {
        val localTimeRoundTime = roundTime(dateTimeProvider.now(null).r(), 15)
        // Rounded times from 23:15 on are pinned to 24.25 hours
        this.offsetValue = if (localTimeRoundTime.l() == 23 && localTimeRoundTime.o() >= 15) 24.25f else toFractionalHours(localTimeRoundTime)
        this.zoneId = IdGenerator.currentZoneId()
        // Calls now a second time, so the label and offsetValue come from two separate clock
        // reads.
        this.label = formatDateTime(dateTimeProvider.now(null))
    }
}
