package app.media2

// Names app.media2.SwitchLambda kinds 3 and 15 (equality tests over the captured value; no file builds them) read,
// written from those kinds: only what they read.

/** A list's row, whose [item] kind 3 compares with the captured [RowItem]. */
class ListRow(val item: Any?)

/** The item kind 3 looks for among the rows. */
interface RowItem

/** A value kind 15 compares with the captured [SelectionTarget]. */
interface SelectionValue

/** The selection kind 15 looks for. */
interface SelectionTarget
