package app.reminders

/**
 * What the editor's alert menu (the tree's app.ui2.ComposeContentLambda kind 15, one menu item for each of [all],
 * in order) offers to add to a task's alerts. Written from that menu (no file holds the class): the editor adds an alert
 * only through its tree actions, AddOffsetAlert (minutes before the start, picked on the tree's OffsetAlertSheet) and
 * AddTimeAlert, whose time picker is in no file, so only the offset is offered. The label is a stand-in text.
 */
enum class ReminderOption(val label: String) {
    BeforeStart("Minutes before start");

    companion object {
        val all get() = entries
    }
}
