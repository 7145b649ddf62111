package support

/**
 * Invented name of
 * `kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationDeserializer`.
 */
typealias AnnotationDeserializer = kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationDeserializer
