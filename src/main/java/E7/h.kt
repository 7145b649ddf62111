package E7

/** R8 name of postgrest-kt's Postgrest implementation, as the sync fetchers cast to it. */
internal typealias h = io.github.jan.supabase.postgrest.PostgrestImpl
