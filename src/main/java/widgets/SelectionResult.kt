package widgets

/** A chosen option by its index (ActionCallback kinds 14 and 15 send 1 and 0). Written from that caller. */
data class SelectionResult(val index: Int)
