package ai.planner.data

/** The task mapper's failure for an all-day proposal without a day. */
object MissingDate : ResourceError()
