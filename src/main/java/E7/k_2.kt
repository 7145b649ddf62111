package E7

import io.github.jan.supabase.postgrest.mapToFirstValue

/** Forwarders of the R8 class E7.k_2 (postgrest-kt's Utils.kt; only the members the tree calls). */
object k_2 {
    /** postgrest-kt's `Map<String, List<String>>.mapToFirstValue()`: a request's URL parameters. */
    fun a(params: Map<String, List<String>>): Map<String, String> = params.mapToFirstValue()
}
