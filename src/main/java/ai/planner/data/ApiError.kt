package ai.planner.data

import kotlinx.serialization.Serializable

/**
 * Structure of an error response from the API
 *
 * @param type The type of the error
 * @param info A short info about the error
 * @param code An optional error code
 * @param param The name of the parameter that caused the error
 * @param modelResponse The response of the model, if it returned any
 */
@Serializable(ApiErrorSerializer::class)
data class ApiError(
    val type: String,
    val info: String? = null,
    val code: Int? = null,
    val param: String? = null,
    val modelResponse: String? = null,
) : Throwable() {
    /**
     * Returns a message for the error
     */
    override val message: String
        get() =
            "${type}: - ${modelResponse ?: param ?: ""}. Message: ${info ?: "<missing>"}. Code: ${
                code?.toString() ?: "<missing>"
            }"
}
