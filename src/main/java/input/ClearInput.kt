package input

/**
 * The AI planner input bar's clear (ActionCallback kind 8, which MediaContent hands to the bar's
 * header). Written from that caller.
 */
data object ClearInput
