package onboarding

import app.ui.screens.UiState
import org.joda.time.LocalTime

/*
 * The sleep-time step's state as the tree's showSleepTimeStep (app/ui4/SleepTimeStep.kt) reads it;
 * no file holds it. Its restart lambda (app.ui5.DispatchingFunction) hands it on as the onboarding's
 * `app.ui.screens.UiState`, whose loading case is the tree's LoadingState.
 */

/** The step's state: loading (app.ui.screens.LoadingState) or [SleepStepReady]. */
typealias SleepStepState = UiState

/**
 * The step once loaded, with what the step reads: the bed time, the sleep's length in minutes, the
 * picker's time slots (day offset and time, as app.ui7.buildTimeSlotRange gives them) and its hours.
 */
class SleepStepReady(
    val bedTime: LocalTime,
    val durationMinutes: Int,
    val timeRange: List<Pair<Int, LocalTime>>,
    val startHour: Int,
    val endHour: Int,
) : UiState()
