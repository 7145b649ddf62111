package ai.planner.data

import kotlinx.serialization.KSerializer

/**
 * Which occurrences of a recurring task a change applies to; on the wire "only_this",
 * "all_future" and "all".
 */
enum class UpdateAction {
    ONLY_THIS,
    ALL_FUTURE,
    ALL;

    companion object {
        private val cachedSerializer = lazy(LazyThreadSafetyMode.PUBLICATION, SerializerFactory<UpdateAction>(3))

        fun serializer(): KSerializer<UpdateAction> = cachedSerializer.value
    }
}
