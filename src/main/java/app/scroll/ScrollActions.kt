package app.scroll

/** The scroll calls FlowOperator kind 8 makes on the week strip's list. */
object ScrollActions {
    /** Jumps the list to [index] (foundation's `scrollToItem`). */
    suspend fun scrollToIndex(target: ScrollTarget, index: Int) {
        target.scrollToItem(index)
    }
}
