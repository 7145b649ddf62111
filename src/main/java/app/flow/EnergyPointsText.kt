package app.flow

import galsalia.EnergyLevel
import galsalia.GalsaLiaViewEntity

/**
 * The name the inbox's mapper (app.flow.TaskViewMapper) calls the tree's energy points text by:
 * `AppUiHelpers.formatOffsetText(energyLevel = .., duration = ..)`, a member of the R8 merge's
 * companion in the tree; the function stands moved as a top-level part of the JVM class
 * `app.ui4.AppUiHelpers` (app/ui4/ProgressFraction.kt), which Kotlin cannot name, under the parameter
 * names `level`, `minutes`. A forwarder under the mapper's names (its import calls it `AppUiHelpers`).
 */
object EnergyPointsText {
    fun formatOffsetText(energyLevel: EnergyLevel, duration: Int): String =
        app.ui4.formatOffsetText(energyLevel, duration)
}

/**
 * The energy monitor's entity under the parameter names the inbox's mapper passes (its import names
 * this `GalsaLiaViewEntity`): whether the monitor is on, the task's energy level, the points text.
 */
fun inboxEnergyEntity(analytics: Boolean, duration: EnergyLevel, formattedOffsetText: String): GalsaLiaViewEntity =
    GalsaLiaViewEntity(isEnabled = analytics, energyLevel = duration, energyPoints = formattedOffsetText)
