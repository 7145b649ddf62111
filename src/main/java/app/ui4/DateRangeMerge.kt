/*
 * Merges a date range into a set so no older range keeps a day the new one covers. Each existing
 * entry is classed against the new one, then kept, dropped, cut or split, and the new entry is
 * added last. A null start or end is an open bound, ordered by the Bound it is compared as.
 */
@file:JvmName("AppUiHelpers")
@file:JvmMultifileClass

package app.ui4

import energy.Bound
import energy.DateRangeEntry
import energy.Overlap
import org.joda.time.LocalDate

/*
 * Merging a date range into a set of ranges and its two bound comparisons, moved as they stand out
 * of the R8 merge app/ui4/AppUiHelpers.kt (out of the build) into the JVM class that holds them,
 * `app.ui4.AppUiHelpers` (a multifile facade); `@JvmStatic` dropped (a top-level function is static).
 * No file of the tree calls mergeDateRange.
 */

        fun mergeDateRange(
            ranges: MutableSet<DateRangeEntry>,
            index: Int,
            startDate: LocalDate?,
            endDate: LocalDate?,
        ) {
            // The added entry keeps the given index, and every leftover piece keeps its own
            // entry's index.
            val added = DateRangeEntry(index, startDate, endDate)
            val result = ArrayList<DateRangeEntry>()
            for (existing in ranges) {
                val existingStart = existing.start
                val addedStart = added.start
                // True when the added range starts on or before the existing one; a null start
                // compared as LOWEST comes before any date.
                val startsNotAfter = addedStart == existingStart ||
                    isBeforeBound(addedStart, existingStart, Bound.LOWEST, Bound.LOWEST)
                val addedEnd = added.end
                val existingEnd = existing.end
                // ALL is tested first, so a range the added one fully covers is dropped rather
                // than split. Existing 1–10 with added 4–6 is MIDDLE; existing 5–10 with added 1–7
                // is START; existing 1–10 with added 6–12 is END.
                val overlap = when {
                    startsNotAfter && (addedEnd == existingEnd ||
                        isAfterBound(addedEnd, existingEnd, Bound.HIGHEST, Bound.HIGHEST)) -> Overlap.ALL
                    isBeforeBound(existingStart, addedStart, Bound.LOWEST, Bound.LOWEST) &&
                        isAfterBound(existingEnd, addedEnd, Bound.HIGHEST, Bound.HIGHEST) -> Overlap.MIDDLE
                    (addedStart == existingStart ||
                        isBeforeBound(addedStart, existingStart, Bound.LOWEST, Bound.LOWEST)) &&
                        isBeforeBound(addedEnd, existingEnd, Bound.HIGHEST, Bound.HIGHEST) &&
                        (addedEnd == existingStart ||
                            isAfterBound(addedEnd, existingStart, Bound.HIGHEST, Bound.LOWEST)) -> Overlap.START
                    (addedEnd == existingEnd || isAfterBound(addedEnd, existingEnd, Bound.HIGHEST, Bound.HIGHEST)) &&
                        isAfterBound(addedStart, existingStart, Bound.LOWEST, Bound.LOWEST) &&
                        (addedStart == existingEnd ||
                            isBeforeBound(addedStart, existingEnd, Bound.LOWEST, Bound.HIGHEST)) -> Overlap.END
                    else -> Overlap.NONE
                }
                // Leftover pieces end the day before the added start or begin the day after the
                // added end. From the examples: MIDDLE leaves 1–3 and 7–10, START leaves 8–10, END
                // leaves 1–5.
                val remaining: List<DateRangeEntry> = when (overlap) {
                    Overlap.NONE -> listOf(existing)
                    Overlap.ALL -> emptyList()
                    Overlap.MIDDLE -> listOf(
                        DateRangeEntry(existing.index, existing.start, addedStart?.minusDays(1)),
                        DateRangeEntry(existing.index, addedEnd?.plusDays(1), existingEnd),
                    )
                    Overlap.START -> listOf(DateRangeEntry(existing.index, addedEnd?.plusDays(1), existingEnd))
                    Overlap.END -> listOf(DateRangeEntry(existing.index, existing.start, addedStart?.minusDays(1)))
                }
                result.addAll(remaining)
            }
            // The set is changed only after the loop has finished iterating it.
            ranges.clear()
            ranges.addAll(result)
            ranges.add(added)
        }

        /**
         * With one side null, the null side counts as later than any date if tagged HIGHEST. With
         * both null, the result is true only for HIGHEST against LOWEST.
         */
        fun <T : Comparable<in T>> isAfterBound(value: T?, other: T?, bound: Bound, otherBound: Bound): Boolean = when {
            value == null && other != null -> bound == Bound.HIGHEST
            value != null && other == null -> otherBound == Bound.LOWEST
            value != null && other != null -> value > other
            else -> bound != otherBound && bound == Bound.HIGHEST
        }

        /**
         * This mirrors isAfterBound: a null tagged LOWEST counts as earlier than any date.
         */
        fun <T : Comparable<in T>> isBeforeBound(value: T?, other: T?, bound: Bound, otherBound: Bound): Boolean = when {
            value == null && other != null -> bound == Bound.LOWEST
            value != null && other == null -> otherBound == Bound.HIGHEST
            value != null && other != null -> value < other
            else -> bound == Bound.LOWEST && otherBound == Bound.HIGHEST
        }
