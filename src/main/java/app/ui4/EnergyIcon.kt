@file:JvmName("AppUiHelpers")
@file:JvmMultifileClass

package app.ui4

import galsalia.EnergyLevel

/*
 * An energy level's icon id, moved as it stands out of the R8 merge app/ui4/AppUiHelpers.kt (out of
 * the build) into the JVM class that holds it, `app.ui4.AppUiHelpers` (a multifile facade);
 * `@JvmStatic` dropped (a top-level function is static). No file of the build calls it.
 */

        fun getEnergyIcon(level: EnergyLevel): Int = when (level.ordinal) {
            0 -> 2131233190
            1 -> 2131231386
            2 -> 2131231191
            3 -> 2131231192
            4 -> 2131231193
            else -> throw NoWhenBranchMatchedException()
        }
