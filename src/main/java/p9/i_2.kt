package p9

/** R8 constructor of kotlin's `IntProgression(first, last, step)` (internal there; its public factory). */
fun i_2(first: Int, last: Int, step: Int): IntProgression = IntProgression.fromClosedRange(first, last, step)
