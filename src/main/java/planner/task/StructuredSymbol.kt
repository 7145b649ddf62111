/*
 * Pairs a symbol id with a resource name; DEFAULT supplies one fixed pair.
 */
package planner.task

data class StructuredSymbol(
    val id: String,
    val resource: String,
) {
    companion object {
        val DEFAULT = StructuredSymbol(
            id = "text.badge.checkmark",
            resource = "checklist",
        )
    }
}
