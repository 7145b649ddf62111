package app.assistant

/** The task mapper's name for the colour a proposed task takes (the planner's theme colour). */
typealias AssistantMessage = app.theme.TaskColor
