/*
 * Pairs a request body with a function name; the secondary constructor supplies a fixed name.
 */
package ai.planner.data

import kotlinx.serialization.Serializable

@Serializable(with = FeedbackRequestBodyDetailsSerializer::class)
data class FeedbackRequestBodyDetails(
    val function : String,
    val body: RequestBodyContent,
) {
    constructor(body: RequestBodyContent) : this("gpt-planner-v5", body)
}
