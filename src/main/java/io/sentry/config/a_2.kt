package io.sentry.config

/** R8's static form of [R] (postgrest-kt's cleaning of a raw column list). */
object a_2 {
    fun R(columns: String): String = columns.R()
}
