package app.representation

import io.github.jan.supabase.postgrest.query.Count
import io.github.jan.supabase.postgrest.query.Returning

// postgrest-kt's request options under the names app.request and app.sync use.

/** postgrest-kt's `Returning` (what an insert sends back). */
typealias PlanSource = Returning

/**
 * postgrest-kt's `Returning.Representation`. ColumnsRepresentation.kt is the tree's copy of it and
 * stays out of the build: it extends Returning, a sealed library class.
 */
typealias ColumnsRepresentation = Returning.Representation

/** postgrest-kt's `Count` option. */
typealias CountOption = Count

/** postgrest-kt's `Count` option as the by-id fetchers name it. */
typealias SelectMode = Count

/** postgrest-kt's `Count` option as RecordQuery names it. */
typealias CountType = Count

/** postgrest-kt's `Count` option as RowByIdFetcher names it. */
typealias FilterMode = Count
