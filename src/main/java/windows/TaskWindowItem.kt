package windows

/**
 * The class app/ui/compose/ComposeContentLambda kind 2 labels a chip with (its `title` a string resource):
 * the planner's feedback reason, which app/ai/suggestions/ComposableSlotLambda kind 4 hands it under the
 * name InteractionTracker.
 */
typealias TaskWindowItem = app.ai.suggestions.InteractionTracker
