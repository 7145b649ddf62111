package app.client

/** The kind of e-mail code to verify is supabase-kt's [io.github.jan.supabase.auth.OtpType.Email]. */
typealias LoginMethod = io.github.jan.supabase.auth.OtpType.Email
