@file:JvmName("AppUiHelpers")
@file:JvmMultifileClass

package app.ui4

import galsalia.EnergyLevel
import kotlin.math.ceil

/*
 * A task's energy share and its points text, moved as they stand out of the R8 merge
 * app/ui4/AppUiHelpers.kt (out of the build) into the JVM class that holds them, `app.ui4.AppUiHelpers`
 * (a multifile facade); `@JvmStatic` dropped (a top-level function is static). The timeline's
 * column heights (app.timeline.ColumnHeightLambda), its cards and day points (app.timeline.TimelineTask,
 * LoadAllTasksNames) read the share; the inbox's mapper (app.flow.TaskViewMapper) and the editor
 * (app.energy.energyFor) the text.
 */

        fun computeProgressFraction(level: EnergyLevel, minutes: Int): Float =
            if (minutes <= 1) 0.0f else level.value * (minutes / 30.0f)

        fun formatOffsetText(level: EnergyLevel, minutes: Int): String {
            val offset = computeProgressFraction(level, minutes)
            return when {
                // A zero fraction shows no text.
                offset == 0.0f -> ""
                // The text is the magnitude rounded up, with no sign: 1.2 and -1.2 both give "2".
                offset > 0.0f -> ceil(offset).toInt().toString()
                else -> ceil(-offset).toInt().toString()
            }
        }
