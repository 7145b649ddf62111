package A7

/** R8 name of supabase-kt's RestException. */
typealias c_2 = io.github.jan.supabase.exceptions.RestException
