package j9

/** R8 name of Kotlin's `Function1`. */
typealias k_2<P1, R> = kotlin.jvm.functions.Function1<P1, R>
