package app.ui.content

/** The modes of [SortComparator] callers name. */
object SortOption {
    /** Tasks in their own order: all-day first, then by start, then the shorter first. */
    const val BY_DEADLINE_TIME = 1
}
