package e7

/**
 * The timeline's action under its R8 name that app.network.DispatchingLambda kind 15 sends to the timeline's view model
 * (`app.timeline.M0_2.o`), carrying the clicked item [a]. Written from that call: nothing in the tree says what it opens,
 * so, like the tree's ExpandEvent and CollapseEvent, the view model takes it and changes nothing.
 */
data class k_2(@JvmField val a: j0_2) : base.Action()

/** The item kind 15 hands on with the action (R8's `e7.j0`): the tree reads no member of it. */
typealias j0_2 = Any
