package H7

/** R8 name of postgrest-kt's `Count` option. */
typealias a_2 = io.github.jan.supabase.postgrest.query.Count
