package app.flow

import app.flow2.Identified
import app.flow2.NamedSource
import planner.task.Task
import planner.task.TaskOccurrence

// The two names SwitchingFlowCollector kind 15 (a record picked out of its group by id) reads, which
// app.flow2's interfaces lack. Of the tree's NamedSource records (Task, TaskOccurrence) only a task holds a
// list of Identified records, its occurrences: read as the group's entries. An entry's id is its record's id
// (Settings and SyncInfo, the other Identified records, have none).
val NamedSource.entries: List<Identified>?
    get() = (this as? Task)?.occurrences

val Identified.id: String?
    get() = when (this) {
        is Task -> id
        is TaskOccurrence -> id
        else -> null
    }
