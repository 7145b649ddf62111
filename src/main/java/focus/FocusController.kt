package focus

/** Invented name of Compose UI's `FocusManager` (app.compose.util.AccountContent clears the focus through it). */
typealias FocusController = androidx.compose.ui.focus.FocusManager
