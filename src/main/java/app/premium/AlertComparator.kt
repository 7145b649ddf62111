package app.premium

/**
 * The default-alerts mapping's sort orders (an R8-merged comparator; written from AlertsMappingAction,
 * its only caller): kind 0 orders the all-day alert times, kind 1 the timed alert points (offsets
 * by minutes, then start, then end); both by the values' own order.
 */
class AlertComparator(private val kind: Int) : Comparator<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        0 -> compareValues(a as org.joda.time.LocalTime?, b as org.joda.time.LocalTime?)
        else -> compareValues(a as planner.task.AlertPoint?, b as planner.task.AlertPoint?)
    }
}
