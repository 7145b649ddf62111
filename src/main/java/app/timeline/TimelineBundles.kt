@file:JvmName("TimelineBundles")
package app.timeline

/** [TimelineBundle] of a list read untyped, as SwitchingFlowCollector kind 13 builds it. */
@Suppress("UNCHECKED_CAST")
fun TimelineBundle(tasks: List<*>, days: DaysForTimeline): TimelineBundle =
    TimelineBundle(tasks as List<TimelineTaskViewEntity>, days)
