package ai.planner.data

import kotlinx.serialization.KSerializer

/**
 * An entry of the response list sent with a feedback: a message or a task the planner gave.
 * Serialized as the sealed class "io.unorderly.structured.ai_planner.data.FeedbackResponse".
 */
sealed class PlannerResponse {
    companion object {
        private val cachedSerializer = lazy(LazyThreadSafetyMode.PUBLICATION, SerializerFactory<PlannerResponse>(4))

        fun serializer(): KSerializer<PlannerResponse> = cachedSerializer.value
    }
}
