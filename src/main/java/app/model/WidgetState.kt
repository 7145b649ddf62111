package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Written from its one reader, `WidgetStateCompanion.serializer()`, which returns `WidgetState.SERIALIZER`: a
 * serializable class and its serializer. No line of the tree reads or writes a field of it, so it has none.
 */
@Serializable
class WidgetState {
    companion object {
        @JvmField
        val SERIALIZER: KSerializer<WidgetState> = serializer()
    }
}
