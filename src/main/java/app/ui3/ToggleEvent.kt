package app.ui3

/**
 * The AI planner's input toggles the header's panel: ActionInvoker kind 10 sends the opposite of
 * `isHeaderVisible` to the input's event callback; the tree's `onEvent` (PlannerEventDispatcher,
 * SwitchDispatcher kind 0) sets it as `conflictDialog`.
 */
data class ToggleEvent(val value: Boolean) : InputEvent()
