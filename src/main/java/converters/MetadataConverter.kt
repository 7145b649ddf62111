package converters

import kotlinx.serialization.json.Json
import planner.task.StructuredMetadata

/**
 * Room type converter for the `metadata` columns: the record metadata is stored as its JSON text.
 */
class MetadataConverter {
    companion object {
        @JvmStatic
        fun serialize(metadata: StructuredMetadata): String =
            Json.encodeToString(StructuredMetadata.serializer(), metadata)

        /**
         * Text that does not parse gives empty metadata.
         */
        @JvmStatic
        fun parseMetadata(json: String): StructuredMetadata = StructuredMetadata.parse(json)
    }
}
