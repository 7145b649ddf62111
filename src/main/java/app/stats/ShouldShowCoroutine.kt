/*
 * Classifies a settings row as MatchState or MismatchState; InvokeIfReadyCoroutine fires its click
 * only on MatchState.
 */
package app.stats

import app.prefs.PreferenceDefaults

class ShouldShowCoroutine {
    operator fun invoke(
        position: Int,
        firstKey: String,
        secondKey: String,
        enabled: Boolean
    ): Any {
        // Matches only when all four hold: position 0, both keys equal to their PreferenceDefaults
        // values, and enabled false; position 1 with default keys still gives MismatchState.
        return if (position == 0 &&
            firstKey == PreferenceDefaults.dayValue &&
            secondKey == PreferenceDefaults.followSystemValue &&
            enabled.not()
        ) {
            MatchState
        } else MismatchState
    }
}
