package app.clipboard

/** The task sheets' copy state as app.ui2.ActionLambda's Copy kinds name it: app.copy.StateStore. */
typealias ClipboardService = app.copy.StateStore
