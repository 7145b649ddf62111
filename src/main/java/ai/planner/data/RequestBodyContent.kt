/*
 * Payload of a request, written with snake_case keys by RequestBodyContentSerializer, which
 * requires all seven keys even when values are null.
 */
package ai.planner.data

import kotlinx.serialization.Serializable

@Serializable(with = RequestBodyContentSerializer::class)
data class RequestBodyContent(
    val userID: String,
    val currentDate: String,
    val image: String?,
    val query: String,
    val enableFunction: Boolean,
    val functionCall: FunctionCall?,
    val functionResponse: String?
) {
    companion object
}
