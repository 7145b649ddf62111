package app.ui2

/**
 * The type app/ui2 ComposableSlotLambda kind 6 names its fill-max-size modifier by: foundation's `FillElement`, which
 * is private to its file, so the name stands for the [androidx.compose.ui.Modifier] it is used as.
 */
typealias FillElement = androidx.compose.ui.Modifier
