package planner.task

/** A task's symbol is a [StructuredSymbol]. */
typealias TaskSymbol = StructuredSymbol
