package Ba

/** R8 name of kotlin.time.DurationUnit. */
typealias d_2 = kotlin.time.DurationUnit
