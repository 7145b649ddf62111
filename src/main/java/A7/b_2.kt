package A7

/** R8 name of supabase-kt's HttpRequestException. */
typealias b_2 = io.github.jan.supabase.exceptions.HttpRequestException
