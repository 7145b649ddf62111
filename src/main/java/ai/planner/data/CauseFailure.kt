/*
 * Wraps any Throwable as an ApiFailure, exposing it as the cause.
 */
package ai.planner.data

class CauseFailure(override val cause: Throwable) : ApiFailure(cause)
