package core

import org.joda.time.DateTime

/** A timeline's tasks with the day they were loaded for, as SwitchingFlowCollector kind 11 pairs them (written from it). */
data class TimelineItems(val date: DateTime, val entries: List<*>)
