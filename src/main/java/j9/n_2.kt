package j9

/** R8 name of Kotlin's `Function2`. */
typealias n_2<P1, P2, R> = kotlin.jvm.functions.Function2<P1, P2, R>
