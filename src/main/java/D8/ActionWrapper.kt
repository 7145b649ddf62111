package D8

/** R8 name of the tree's `app.ai.suggestions.ActionWrapper` (runs its action by kind), as app.inbox.ScreenContentLambda imports it. */
typealias ActionWrapper = app.ai.suggestions.ActionWrapper
