package app.ui.content

/** Kotlin's `compareBy` under the name MappingCollector calls: a comparator on the selected key. */
fun <T> SortComparator(selector: (T?) -> Comparable<*>?): Comparator<T> = compareBy(selector)
