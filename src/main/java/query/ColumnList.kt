package query

import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Returning

/** `Returning.Representation` of a comma-joined column list, under the column-map loaders' name. */
fun ColumnList(value: String): Returning.Representation = Returning.Representation(Columns.raw(value))
