package app.settings

/**
 * The state io.sentry.config.a_2.c shows (app.compose.lambdas.FlagLambda kind 10 restarts it). The app's class is in no
 * file, and nothing in the tree builds it or reads a member of it, so it holds none.
 */
class UiState
