/*
 * An EditorAction value carrying one List of Int, compared by content.
 */
package app.ui.content

data class RecurringDaysOfWeekSelected(val list: List<Int>) : EditorAction
