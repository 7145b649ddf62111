package com.google.android.gms.internal.play_billing

import N6.Theme

/**
 * The app's R8 static group `s0_2` (not Play Billing's; R8 placed it in that package). Only the
 * member that the tree's Kotlin callers reach here is written.
 */
object s0_2 {
    /** The stored dark-theme setting as a [Theme]; an unknown or missing value follows the system. */
    @JvmStatic
    fun y(value: String?): Theme = Theme.entries.firstOrNull { it.name == value } ?: Theme.FOLLOW_SYSTEM
}
