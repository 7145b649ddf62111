package energy

import org.joda.time.LocalDate

/**
 * One date range of a set that app.ui4.mergeDateRange keeps (the tree's body, moved out of the
 * AppUiHelpers merge): the index it was added under and its first and last day, null for open.
 * Written from its caller; no file of the tree holds it.
 */
data class DateRangeEntry(val index: Int, val start: LocalDate?, val end: LocalDate?)
