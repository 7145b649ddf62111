package app.ui3

/**
 * The name MultiplexLambda kind 2 (the planner's answer for a proposal on a recurring task) builds the
 * action under: the tree's AcceptChange, the one action of that shape (the proposal and the user's
 * answer), which the planner's view model applies through `dispatchPendingChange(aiTask, answer)`.
 */
typealias UpdateRecurringTaskWithAnswer = AcceptChange
