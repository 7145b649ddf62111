package j9

/** R8 name of Kotlin's `Function3`. */
typealias o_2<P1, P2, P3, R> = kotlin.jvm.functions.Function3<P1, P2, P3, R>
