package app.ui3

// The names the planner start screen's section (lazyScreenItem, screenContent, sheetActionContent)
// uses and no file holds, written from those callers.

/**
 * The planner's start screen (before the first prompt) under the name lazyScreenItem tests for:
 * its section takes the list's whole available height, which only the start screen leaves.
 */
typealias ExpandedState = SuggestedState

/**
 * The AI terms accepted (a stored date), under the name screenContent tests for: the one state
 * beside [Inactive], as the screen's body (MessageListContent) shows its banner for it.
 */
typealias VisibleEmptyState = Accepted

/**
 * The sheet's actions by kind (sheetActionContent's button 0, sheetContent's entries 2 and 3):
 * each opens the sheet's layout of its number ([onSelect], sheetContent's variant). [onAction] is
 * the group's other field, which these kinds leave alone.
 */
class OptionAction(
    private val onSelect: (Int) -> Unit,
    private val onAction: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onSelect(kind)
    }
}
