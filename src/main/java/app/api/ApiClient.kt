package app.api

/** The app's Supabase client is supabase-kt's [io.github.jan.supabase.SupabaseClient]. */
typealias ApiClient = io.github.jan.supabase.SupabaseClient
