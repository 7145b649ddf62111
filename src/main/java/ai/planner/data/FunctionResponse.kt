/*
 * Wraps one function call in an API response, and FunctionCallSerializer gives that call its JSON
 * shape under a fixed serial name.
 */
package ai.planner.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents a function response.
 */
@Serializable
@SerialName("io.unorderly.structured.ai_planner.data.ApiResponse.Function")
data class FunctionResponse(
    @Serializable(with = FunctionCallSerializer::class) val function: FunctionCall
) : ApiResponse() {
    override fun toString(): String = "Function(function=$function)"

    companion object
}
