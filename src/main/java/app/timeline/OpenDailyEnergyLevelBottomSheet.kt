/*
 * Action value carrying the DailyEnergyLevelPickerData it was built with, compared by that data.
 */
package app.timeline

import base.Action

data class OpenDailyEnergyLevelBottomSheet(
    val data: DailyEnergyLevelPickerData
): Action()
