package E7

/** R8 name of postgrest-kt's Postgrest plugin interface. */
typealias c_2 = io.github.jan.supabase.postgrest.Postgrest

/** R8's read of the Postgrest plugin's provider (the companion). */
val io.github.jan.supabase.postgrest.Postgrest.Companion.a: io.github.jan.supabase.postgrest.Postgrest.Companion get() = this
