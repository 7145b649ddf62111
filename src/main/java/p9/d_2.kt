package p9

/** R8 name of kotlin's `ClosedFloatingPointRange` (the step slider's value range). */
typealias d_2 = ClosedFloatingPointRange<Float>
