/*
 * Pairs a Supabase URL and key in one immutable value.
 */
package app.ui

data class SyncEnvironment(
    val supabaseURL: String,
    val supabaseKey: String
)
