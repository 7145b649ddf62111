package ai.planner.data

/**
 * A failed planner request: an API error, a transport failure, a parse failure or a task that
 * could not be mapped.
 */
sealed class ApiFailure(cause: Throwable?) : Exception(cause)
