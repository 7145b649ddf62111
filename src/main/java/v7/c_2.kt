package v7

import io.github.jan.supabase.auth.Auth

/** R8 name of supabase-kt's Auth plugin; [b] is its provider (the companion). */
typealias c_2 = Auth

val Auth.Companion.b: Auth.Companion get() = this
