package app.crash

/**
 * The crash details' subject (app.compose.lambdas.FlagLambda kind 12 hands it to PainterHelper.CrashDetails). The app's
 * class is in no file, and nothing in the tree builds it or reads a member of it, so it holds none.
 */
class CrashInfo
