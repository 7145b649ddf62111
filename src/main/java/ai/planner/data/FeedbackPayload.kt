/*
 * Carries an app name plus an optional rating, text, request details, planner responses and error,
 * and is encoded by FeedbackPayloadSerializer.
 */
package ai.planner.data

import ai.planner.data.PlannerResponse as ResponseDetails
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = FeedbackPayloadSerializer::class)
data class FeedbackPayload(
    val stars: Int? = null,
    val feedback: String? = null,
    val app: String,
    var request: FeedbackRequestBodyDetails? = null,
    var responseDetailsList: List<ResponseDetails>? = null,
    var error: String? = null,
) {
    companion object {
        /**
         * Indexed like the descriptor; only index 4, the PlannerResponse list, needs an entry,
         * since the other elements use built-in serializers.
         */
        val serializers =  arrayOf(
            null,
            null,
            null,
            null,
            ListSerializer(ResponseDetails.serializer()),
            null
        )
    }
}
