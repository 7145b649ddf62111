package annotations

/**
 * Invented name of
 * `kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor`.
 */
typealias AnnotationDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
