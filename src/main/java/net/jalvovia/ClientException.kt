package net.jalvovia

/** An error answer of a Supabase REST API, with its status code: supabase-kt's [io.github.jan.supabase.exceptions.RestException]. */
typealias ClientException = io.github.jan.supabase.exceptions.RestException
