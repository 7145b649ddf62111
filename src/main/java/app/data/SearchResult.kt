package app.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Written from its one reader, `SchemaCompanion.serializer()`, which returns `SearchResult.INSTANCE`: R8's name for the
 * serializer the plugin makes for the class of that companion. No line of the tree names a field of the class,
 * so [Schema] has none; the serializer is the plugin's.
 */
object SearchResult : KSerializer<Schema> by Schema.serializer()

@Serializable
class Schema
