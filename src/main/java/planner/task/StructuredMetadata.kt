/*
 * Holds a map of keys to raw JSON elements; its JSON form is an object whose optional "data" field
 * carries that map. parse returns empty metadata instead of throwing on any decode failure, such
 * as malformed JSON or a field other than data.
 */
package planner.task

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

@Serializable(with = StructuredMetadataSerializer::class)
data class StructuredMetadata(val data: Map<String, JsonElement> = emptyMap()) {
    companion object {
        internal val SERIALIZERS: Array<KSerializer<Map<String, JsonElement>>> = arrayOf(MapSerializer(String.serializer(), JsonElement.serializer()))

        fun parse(json: String): StructuredMetadata = try {
            Json.decodeFromString(serializer(), json)
        } catch (e: Exception) {
            StructuredMetadata()
        }
    }
}
