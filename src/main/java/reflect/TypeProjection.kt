package reflect

/** Invented name of `kotlin.reflect.jvm.internal.impl.types.TypeProjection`. */
typealias TypeProjection = kotlin.reflect.jvm.internal.impl.types.TypeProjection
