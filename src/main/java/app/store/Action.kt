package app.store

import android.os.Bundle

/** What an [EventStore] is handed (app.plugins.PluginSuspendLambda kinds 7 and 8): a saved state to restore, or a text. */
sealed interface Action {
    data class Restore(val bundle: Bundle) : Action

    data class Text(val text: String) : Action
}
