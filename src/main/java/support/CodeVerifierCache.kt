package support

/** Invented name of `io.github.jan.supabase.auth.CodeVerifierCache`. */
typealias CodeVerifierCache = io.github.jan.supabase.auth.CodeVerifierCache
