package app.flow

import galsalia.EnergyLevel
import galsalia.GalsaLiaViewEntity
import kotlin.math.ceil

/**
 * The energy points text of a task, as the inbox's mapper reads it. The same computation stands in
 * `app.ui4.AppUiHelpers` (formatOffsetText over computeProgressFraction), an R8 merge of UI helpers
 * that is not in the build; this holds only that member, under the parameter names the mapper passes.
 */
object EnergyPointsText {
    /** The level's points for the duration (a point per half hour), rounded up, without sign; "" for none. */
    fun formatOffsetText(energyLevel: EnergyLevel, duration: Int): String {
        val offset = if (duration <= 1) 0.0f else energyLevel.value * (duration / 30.0f)
        return when {
            offset == 0.0f -> ""
            offset > 0.0f -> ceil(offset).toInt().toString()
            else -> ceil(-offset).toInt().toString()
        }
    }
}

/**
 * The energy monitor's entity under the parameter names the inbox's mapper passes (its import names
 * this `GalsaLiaViewEntity`): whether the monitor is on, the task's energy level, the points text.
 */
fun inboxEnergyEntity(analytics: Boolean, duration: EnergyLevel, formattedOffsetText: String): GalsaLiaViewEntity =
    GalsaLiaViewEntity(isEnabled = analytics, energyLevel = duration, energyPoints = formattedOffsetText)
