package app.timeline

import app.flow2.EnergyPoints

/**
 * Holds each day's window of task cards by its date key (TaskWindowBuilder's map).
 */
data class TasksThumbnails(val thumbnails: Map<String, List<TimelineTask>>): EnergyPoints()
