package names

/** Invented name of `kotlin.reflect.jvm.internal.impl.name.Name`. */
typealias Name = kotlin.reflect.jvm.internal.impl.name.Name
