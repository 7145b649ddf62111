/*
 * Picks TaskResult or MessageResult when decoding a PlannerResponse from JSON, judging only by the
 * shape of the value object.
 */
package ai.planner.data

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/**
 * A value that is missing, is not an object, or lacks received falls back to MessageResult. A
 * top-level element that is not an object makes jsonObject throw.
 */
object PlannerResponseSerializer :
    JsonContentPolymorphicSerializer<PlannerResponse>(PlannerResponse::class) {
    // Only a task result wraps a FeedbackTask, which always carries "received"
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<PlannerResponse> =
        if ((element.jsonObject["value"] as? JsonObject)?.containsKey("received") == true) TaskResult.serializer()
        else MessageResult.serializer()
}
