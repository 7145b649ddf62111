package app.session

/** A signed-in session: supabase-kt's [io.github.jan.supabase.auth.user.UserSession]. */
typealias SessionInfo = io.github.jan.supabase.auth.user.UserSession
