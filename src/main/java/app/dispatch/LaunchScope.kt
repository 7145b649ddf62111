package app.dispatch

/** The coroutine scope a screen launches its work in, under the name the editor's cards (app.ui.content) hand on. */
typealias LaunchScope = kotlinx.coroutines.CoroutineScope
