package containers

/**
 * Invented name of
 * `kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer`.
 */
typealias ProtoContainer = kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer
