package navigation

/** Where a task was opened from (the home view model's "source" argument): a task notification or a widget. */
enum class OpenSource {
    TaskNotification,
    Widget,
}
