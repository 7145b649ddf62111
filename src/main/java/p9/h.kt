package p9

/** R8 name of kotlin's progression iterator, read through its public supertype `IntIterator`. */
typealias h = IntIterator

/** Whether the iterator has a next value (the R8 field `o`, its `hasNext`). */
val IntIterator.o: Boolean get() = hasNext()
