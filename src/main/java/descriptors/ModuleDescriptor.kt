package descriptors

/** Invented name of `kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor`. */
typealias ModuleDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
