package E7

/** Invented name of postgrest-kt's Postgrest plugin interface. */
typealias SchemaContract = io.github.jan.supabase.postgrest.Postgrest
