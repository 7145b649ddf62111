package app.ui7

import planner.task.AlertType

/**
 * The alert type a stored notification's `type` names (ScheduledNotificationsViewModel): the
 * scheduler stores the type's key, its lower-case name ("offset"), so the key or the name match.
 * Written from that caller; AppScreensKt's `String.findByNameOrSymbol()` is another lookup (the
 * screens' variants).
 */
fun findByNameOrSymbol(type: String): AlertType =
    AlertType.entries.first { type == it.name.lowercase() || type == it.name }
