package app.request

import io.github.jan.supabase.postgrest.query.Returning
import io.ktor.http.HttpMethod

// postgrest-kt and ktor members under the names InsertRequest uses.

/** postgrest-kt's `Returning.identifier` ("minimal" or "representation"). */
val Returning.name: String get() = identifier

/** The method an insert is sent with: ktor's `HttpMethod.Post`, as in postgrest-kt's InsertRequest. */
val HttpMethod.Companion.INSERT: HttpMethod get() = Post
