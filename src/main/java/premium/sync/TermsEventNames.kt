package premium.sync

/** The terms events under the name the AI planner's SubmitPromptCoroutine uses. */
typealias TermsEvent = events.TermsEvent
