package app.support

/**
 * The name app.ai.suggestions.PollingLoop gives the step indicator's remembered int states (the
 * page's and the counter's): the build's runtime.SaveableEntry, as app.ai.suggestions.StepIndicator
 * names them.
 */
typealias SnapshotState = runtime.SaveableEntry
