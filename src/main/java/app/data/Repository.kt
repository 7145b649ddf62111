package app.data

/** The task sheets' copy state as PanelLambda names it (the store LazyColumnContent hands on): app.copy.StateStore. */
typealias Repository = app.copy.StateStore
