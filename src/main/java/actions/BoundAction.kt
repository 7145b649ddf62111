package actions

import account.presentation.RequestCodeState

/**
 * An action bound to the state it was built with (app.paywall.LazyItemContent mode 3, kind 21: the
 * code entry's "send a new code", which asks [action] (the account's requestCodeForEmail) again
 * for the state's e-mail). Written from that caller; no file holds it.
 */
class BoundAction(private val kind: Int, private val action: (Any?) -> Any?, private val state: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        21 -> action((state as RequestCodeState).email)
        else -> throw IllegalArgumentException("BoundAction kind $kind")
    }
}
