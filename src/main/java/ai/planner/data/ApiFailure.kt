package ai.planner.data

/**
 * A failed planner request: an API error, a transport failure, a parse failure or a task that
 * could not be mapped.
 */
sealed class ApiFailure(cause: Throwable?) : Exception(cause) {
    /** The task mapper's failure for a proposal it cannot take: a new task without a title or timing, or deleted. */
    companion object InvalidProposal : ResourceError()
}
