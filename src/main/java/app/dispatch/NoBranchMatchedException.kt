package app.dispatch

/** Invented name of Kotlin's `NoWhenBranchMatchedException` (a `when` over a sealed state that met none of its cases). */
typealias NoBranchMatchedException = kotlin.NoWhenBranchMatchedException
