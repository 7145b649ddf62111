package app.callbacks

/**
 * MainActivity's handler on the end of the application's symbols loading ("SymbolsDeferred"), as
 * app.di.SetupContentJob registers it, `ActivityCallback(activity, 12)`: the tree's R8 group
 * app.regex.DispatchLambda, whose kind 12 records a failure as a breadcrumb and reports it through
 * the activity's logger.
 */
typealias ActivityCallback = app.regex.DispatchLambda
