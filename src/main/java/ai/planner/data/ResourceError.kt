package ai.planner.data

/**
 * Why a proposed task could not be mapped onto the stored tasks.
 */
sealed class ResourceError : Exception()
