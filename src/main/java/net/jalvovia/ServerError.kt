package net.jalvovia

/** supabase-kt's REST error for a status it has no own class for (a server error). */
typealias ServerError = io.github.jan.supabase.exceptions.UnknownRestException
