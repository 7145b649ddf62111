package com.google.android.gms.internal.play_billing

/** The editor dispatcher's name for the slot step of a duration (s0_2.N: 5 minutes, or 1 for an odd length). */
object DurationConverter {
    fun fromMinutes(minutes: Int): Int = s0_2.N(minutes)
}
