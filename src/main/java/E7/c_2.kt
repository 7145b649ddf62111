package E7

/** R8 name of postgrest-kt's Postgrest plugin interface. */
typealias c_2 = io.github.jan.supabase.postgrest.Postgrest
