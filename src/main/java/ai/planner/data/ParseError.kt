/*
 * Wraps an exception thrown during parsing as an ApiFailure, exposed as cause.
 */
package ai.planner.data

class ParseError(override val cause: Throwable) : ApiFailure(cause)
