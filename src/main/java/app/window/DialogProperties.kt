package app.window

/** Invented name of `androidx.compose.ui.window.DialogProperties`. */
typealias DialogProperties = androidx.compose.ui.window.DialogProperties
