package app.notifications3

/**
 * State of a stored notification; value is the text kept in its status column.
 */
enum class NotificationStatus(val value: String) {
    Scheduled("scheduled"),
    Fired("fired"),
}
