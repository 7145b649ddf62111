package app.dispatch

/** Kotlin's exception for an exhaustive `when` that no branch matched, under the name SwitchingFlowCollector kind 14 throws. */
typealias NoBranchMatchedException = NoWhenBranchMatchedException
