package H7

import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Returning

/** R8 name of postgrest-kt's `Returning.Representation`, built from a comma-joined column list. */
fun d_2(columns: String): Returning.Representation = Returning.Representation(Columns.raw(columns))
