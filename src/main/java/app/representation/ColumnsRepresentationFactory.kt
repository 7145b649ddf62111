package app.representation

import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Returning

/** `Returning.Representation` of a comma-joined column list, as the insert fetchers build it. */
fun ColumnsRepresentation(value: String): Returning.Representation = Returning.Representation(Columns.raw(value))
