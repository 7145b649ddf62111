package app.ui3

import org.joda.time.DateTime

/**
 * Accepted state, carrying the [date] of acceptance.
 */
data class Accepted(val date: DateTime) : EmptyState()
