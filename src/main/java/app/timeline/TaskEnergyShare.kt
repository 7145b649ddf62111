package app.timeline

import galsalia.EnergyLevel

/**
 * A task's energy share: `computeProgressFraction` of `app.ui4.AppUiHelpers` (an R8 merge of UI
 * helpers that is out of the build), under the name the timeline's [ColumnHeightLambda] calls. The
 * level's value per half hour, none for a task of a minute or less (the share that
 * app.flow.EnergyPointsText rounds for the inbox).
 */
object TaskEnergyShare {
    @JvmStatic
    fun computeProgressFraction(level: EnergyLevel, minutes: Int): Float =
        if (minutes <= 1) 0.0f else level.value * (minutes / 30.0f)
}
