package net.jalvovia

/** supabase-kt's error for a request that did not reach the server or got no answer, under the name some sync fetchers catch it by. */
typealias RequestFailedException = io.github.jan.supabase.exceptions.HttpRequestException
