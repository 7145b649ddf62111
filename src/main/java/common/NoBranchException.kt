package common

/** Invented name of Kotlin's `NoWhenBranchMatchedException` (an exhaustive `when` that matched nothing). */
typealias NoBranchException = kotlin.NoWhenBranchMatchedException
