package app.ui.status

/** WorkManager's constraints state, under the name the merged combine step uses. */
typealias Status = androidx.work.impl.constraints.ConstraintsState

/** WorkManager's ConstraintsMet, the state the merged combine step falls back to. */
typealias DefaultStatus = androidx.work.impl.constraints.ConstraintsState.ConstraintsMet
