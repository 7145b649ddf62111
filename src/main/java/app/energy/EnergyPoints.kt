package app.energy

import app.flow.EnergyPointsText
import galsalia.EnergyLevel

/** The editor's name for a task's energy points text: [EnergyPointsText.formatOffsetText]. */
fun energyFor(level: EnergyLevel, duration: Int): String = EnergyPointsText.formatOffsetText(level, duration)
