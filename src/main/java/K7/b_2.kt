package K7

/** R8 name of postgrest-kt's PostgrestRequest. */
typealias b_2 = io.github.jan.supabase.postgrest.request.PostgrestRequest
