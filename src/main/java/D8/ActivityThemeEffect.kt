package D8

/**
 * MainActivity's theme effect as its root content (D.ThemedContentLambda) builds it,
 * `ActivityThemeEffect(1, activity, isDark)`: the tree's R8 group app.ai.suggestions.HostLambda, whose
 * kind 1 is the effect (the activity edge to edge with system bars for the mode).
 */
typealias ActivityThemeEffect = app.ai.suggestions.HostLambda
