package app.dispatch

/** Kotlin's exception for an exhaustive `when` that no branch matched, under the name SwitchingFlowCollector kind 14 and AppearanceColumnContent throw. */
typealias NoBranchMatchedException = NoWhenBranchMatchedException
