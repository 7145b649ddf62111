package app.timeline

/** The timeline's view model under its R8 name (its key is "e7.M0"), as app.network.DispatchingLambda kind 15 calls it. */
typealias M0_2 = TimelineViewModel

/** R8's name of [TimelineViewModel.onEvent]: takes an action of the screen to the view model. */
fun TimelineViewModel.o(action: base.Action) = onEvent(action)
