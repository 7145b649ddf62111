package representation

import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Returning

/** `Returning.Representation` of a comma-joined column list, as CreateColumnsMapSuspend builds it. */
fun ReturnedColumns(value: String): Returning.Representation = Returning.Representation(Columns.raw(value))
