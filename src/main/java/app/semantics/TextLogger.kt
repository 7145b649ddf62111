package app.semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/** Invented name of Compose's `SemanticsPropertyReceiver` (app.callbacks.SwitchLambda kind 27's receiver). */
typealias SemanticsReceiver = SemanticsPropertyReceiver

/**
 * What app.callbacks.SwitchLambda kind 27 writes into a node's semantics: the two captured texts joined, as the
 * node's description (written from that call: the property it sets is in no file).
 */
object TextLogger {
    fun write(receiver: SemanticsPropertyReceiver, text: String) {
        receiver.contentDescription = text
    }
}
