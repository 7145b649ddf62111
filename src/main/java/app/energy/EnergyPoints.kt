package app.energy

import app.ui4.formatOffsetText
import galsalia.EnergyLevel

/** The editor's name for a task's energy points text: the tree's [formatOffsetText]. */
fun energyFor(level: EnergyLevel, duration: Int): String = formatOffsetText(level, duration)
