package u7

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.createSupabaseClient

/** The graph's SupabaseClientImpl(config): the client createSupabaseClient builds from the builder [config] stands for. */
fun e_2(config: c_2): SupabaseClient = createSupabaseClient(config.supabaseUrl, config.supabaseKey) { config.applyTo(this) }
