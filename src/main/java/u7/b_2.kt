package u7

/** R8 name of supabase-kt's SupabaseClient. */
typealias b_2 = io.github.jan.supabase.SupabaseClient
