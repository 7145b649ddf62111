package resolving

/** Invented name of `kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver`. */
typealias NameResolver = kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
