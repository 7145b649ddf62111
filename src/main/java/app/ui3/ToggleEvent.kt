package app.ui3

/**
 * The AI planner's input toggles the header's panel: ActionInvoker kind 10 sends the opposite of
 * `isHeaderVisible` to the input's event callback; SwitchDispatcher (out) sets it as
 * `conflictDialog`. The written AiPlannerViewModel takes no such event, so it is not yet one of its
 * InputEvents.
 */
data class ToggleEvent(val value: Boolean)
