package reflect

/** Invented name of `kotlin.reflect.jvm.internal.impl.types.Variance`. */
typealias Variance = kotlin.reflect.jvm.internal.impl.types.Variance
