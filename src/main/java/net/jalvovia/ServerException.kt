package net.jalvovia

/** supabase-kt's error for a request that did not reach the server or got no answer. */
typealias ServerException = io.github.jan.supabase.exceptions.HttpRequestException
