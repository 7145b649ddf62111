@file:JvmName("AppUiHelpers")
@file:JvmMultifileClass

package app.ui4

import galsalia.EnergyLevel

/*
 * The energy level a stored number names, moved as it stands out of the R8 merge
 * app/ui4/AppUiHelpers.kt (out of the build) into the JVM class that holds it, `app.ui4.AppUiHelpers`
 * (a multifile facade); `@JvmStatic` dropped (a top-level function is static). The written
 * galsalia.EnergyLevel.of forwards to it.
 */

        fun energyLevelOf(value: Int): EnergyLevel =
            EnergyLevel.entries.firstOrNull { it.value == value } ?: EnergyLevel.Neutral
