package ai.planner.settings

/** The colour new tasks of a plan get. */
typealias AiSettings = app.theme.TaskColor
