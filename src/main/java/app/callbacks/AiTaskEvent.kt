package app.callbacks

/** The AI planner's actions under the name app.ai.suggestions' EventForwarder uses. */
typealias AiTaskEvent = app.ui3.Action
