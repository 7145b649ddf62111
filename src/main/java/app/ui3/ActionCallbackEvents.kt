package app.ui3

/**
 * The two fixed values that app.ui3.ActionCallback (kinds 0 and 1) hands to its action: the app's
 * own objects are in no file, and nothing in the tree constructs that callback or reads them.
 */
data object RefreshData

/** See [RefreshData]. */
data object ToggleState
