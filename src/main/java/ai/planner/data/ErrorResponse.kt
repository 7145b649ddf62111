package ai.planner.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents an error response.
 *
 * @param error The error.
 */
@Serializable
@SerialName("io.unorderly.structured.ai_planner.data.ApiResponse.Error")
data class ErrorResponse(val error: ApiError) : ApiResponse() {
    /**
     * Prints as Error(...), not ErrorResponse(...), matching the qualified SerialName above.
     */
    override fun toString(): String = "Error(error=$error)"

    companion object
}
