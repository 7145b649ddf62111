package j9

/** R8 name of Kotlin's `Function0`. */
typealias a_2<R> = kotlin.jvm.functions.Function0<R>
