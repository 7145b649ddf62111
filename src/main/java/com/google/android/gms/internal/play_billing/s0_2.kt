package com.google.android.gms.internal.play_billing

import planner.task.RecurringType

/**
 * The app's helpers that R8 merged into this class (written from their callers, only the members
 * the built files call): the recurring type stored under a number, and the slot step of the time
 * pickers for a duration.
 */
object s0_2 {
    /** The recurring type stored as [value] (RecurringType.value); an unknown number is Once. */
    @JvmStatic
    fun a0(value: Int): RecurringType = RecurringType.entries.firstOrNull { it.value == value } ?: RecurringType.Once

    /**
     * The step in minutes between the start slots offered for a task of [minutes]: five-minute
     * slots when the duration is a whole number of five minutes, else every minute.
     */
    @JvmStatic
    fun N(minutes: Int): Int = if (minutes % 5 == 0) 5 else 1
}
