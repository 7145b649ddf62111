package ai.planner.data

/** The task mapper's failure for a timed proposal without both a start and an end. */
object MissingTimeRange : ResourceError()
