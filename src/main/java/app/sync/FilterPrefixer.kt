package app.sync

internal class FilterPrefixer(
    private val column: Pair<String, Any?>,
    // every variant prefixes the filter the same way
    private val variant: Int
) : (String) -> String {
    // Prefixes the filter with the column name, joined by a dot unless the filter is a parenthesized group
    override fun invoke(filter: String): String {
        // A column named "a" turns "eq.1" into "a.eq.1", and turns "(x)" into "a(x)". A filter
        // must both start and end with a parenthesis to skip the dot.
        val grouped = filter.startsWith("(") && filter.endsWith(")")
        return "${column.first}${if (grouped) "" else "."}$filter"
    }
}
