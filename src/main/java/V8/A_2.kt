package V8

/** R8 name of kotlin's `IntIterator`. */
typealias A_2 = IntIterator

/** IntIterator.nextInt. */
fun IntIterator.b(): Int = nextInt()
