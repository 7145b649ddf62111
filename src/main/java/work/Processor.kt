package work

/** Invented name of `androidx.work.impl.Processor`. */
typealias Processor = androidx.work.impl.Processor
