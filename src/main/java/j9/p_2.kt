package j9

/** R8 name of Kotlin's `Function4`. */
typealias p_2<P1, P2, P3, P4, R> = kotlin.jvm.functions.Function4<P1, P2, P3, P4, R>
