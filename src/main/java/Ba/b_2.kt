package Ba

/** R8 name of kotlin.time.Duration; [n] is R8's read of its companion. */
typealias b_2 = kotlin.time.Duration

val kotlin.time.Duration.Companion.n: kotlin.time.Duration.Companion get() = this
