package io.sentry.config

import io.github.jan.supabase.postgrest.query.Columns

/** postgrest-kt's cleaning of a raw column list (Columns.raw: whitespace outside quotes dropped), as R8 named it. */
fun String.R(): String = Columns.raw(this).value

/** The same cleaning under RowByIdFetcher's name. */
fun String.normalizeColumns(): String = R()
