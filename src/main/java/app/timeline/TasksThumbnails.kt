package app.timeline

import app.flow2.EnergyPoints

/**
 * Holds a map of thumbnails with unchecked key and value types.
 */
data class TasksThumbnails(val thumbnails: Map<*, *>): EnergyPoints()
