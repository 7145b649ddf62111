package app.sync

import io.github.jan.supabase.postgrest.query.filter.PostgrestFilterBuilder

/**
 * A caller's filter on a table's rows (userRowsFetch): its condition is applied to the request's
 * filter builder before the fetch scopes the rows to the user.
 */
class RowFilter(val condition: Condition) {
    fun interface Condition {
        fun applyTo(builder: PostgrestFilterBuilder)
    }
}
