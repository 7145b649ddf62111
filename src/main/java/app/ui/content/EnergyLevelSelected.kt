/*
 * Event the editor receives when the user chooses an energy level.
 */
package app.ui.content

import galsalia.EnergyLevel

data class EnergyLevelSelected(val energyLevel: EnergyLevel) : EditorAction
