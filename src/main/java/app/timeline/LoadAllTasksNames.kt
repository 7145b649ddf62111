package app.timeline

import app.premium.AlertsMappingAction
import app.ui.content.ScheduleRepository
import app.ui4.computeProgressFraction

/**
 * Names LoadAllTasksCoroutine reads, written from it.
 * A task row's energy points: its level ([galsaLia], the task's energyLevel) over its length, the
 * rule of the tree's [computeProgressFraction] that `Task.energyPoint` and the day's points use.
 */
val TimelineTaskViewEntity.energy: Float
    get() = computeProgressFraction(galsaLia.energyLevel, duration)

/**
 * The timeline kind (3) of [AlertsMappingAction] over the list LoadAllTasksCoroutine fills: its
 * `ArrayList<Any>` is the kind's output list (`MutableList<Any?>`, which Kotlin's invariant list
 * type does not take as it stands).
 */
@Suppress("UNCHECKED_CAST")
fun AlertsMappingAction(segments: ArrayList<Any>, owner: ScheduleRepository): AlertsMappingAction =
    AlertsMappingAction(segments as MutableList<Any?>, owner)
