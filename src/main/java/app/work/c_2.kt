package app.work

/**
 * R8 name of WorkManager's constraints state (ConstraintsMet or ConstraintsNotMet), as the merged
 * combine array factory types it (the type argument is R8's and unused).
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias c_2<T> = androidx.work.impl.constraints.ConstraintsState
