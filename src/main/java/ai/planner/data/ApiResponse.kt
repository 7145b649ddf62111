package ai.planner.data

import kotlinx.serialization.Serializable

/**
 * One line of the planner server's streamed reply: a message, an error, a function call, a task
 * or the end of the stream. Which one is read from the shape of the JSON (ApiResponseSerializer).
 */
@Serializable(with = ApiResponseSerializer::class)
sealed class ApiResponse
