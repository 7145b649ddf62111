package app.window

/** Invented name of `androidx.compose.ui.window.DialogProperties`. */
typealias DialogProperties = androidx.compose.ui.window.DialogProperties

/**
 * R8's call of the defaults constructor `DialogProperties(usePlatformDefaultWidth, mask 3)`: the
 * first two flags (dismiss on back press, on click outside) take their defaults.
 */
fun DialogProperties(usePlatformDefaultWidth: Boolean, mask: Int): DialogProperties =
    DialogProperties(usePlatformDefaultWidth = usePlatformDefaultWidth)
