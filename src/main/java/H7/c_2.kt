package H7

/** R8 name of postgrest-kt's `Returning.Minimal` (its instance is read as `b`). */
typealias c_2 = io.github.jan.supabase.postgrest.query.Returning.Minimal
