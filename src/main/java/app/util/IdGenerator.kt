package app.util

/** The id generator under the name the planner's SubmitPromptCoroutine uses. */
typealias IdGenerator = app.ids.IdGenerator
