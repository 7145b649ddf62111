package base

/** Invented name of `kotlin.jvm.internal.FunctionBase`. */
typealias FunctionBase = kotlin.jvm.internal.FunctionBase<Any?>
