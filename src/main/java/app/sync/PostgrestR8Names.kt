package app.sync

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.SupabaseSerializer
import io.github.jan.supabase.annotations.SupabaseExperimental
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.postgrest.PostgrestImpl
import io.github.jan.supabase.postgrest.PropertyConversionMethod
import io.github.jan.supabase.postgrest.query.PostgrestQueryBuilder
import io.github.jan.supabase.postgrest.query.PostgrestRequestBuilder
import io.github.jan.supabase.postgrest.query.Count
import io.github.jan.supabase.postgrest.query.Returning
import io.github.jan.supabase.postgrest.query.filter.PostgrestFilterBuilder
import io.github.jan.supabase.postgrest.result.PostgrestResult
import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import app.request.SettingsState
import io.github.jan.supabase.postgrest.request.PostgrestRequest
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import postgrest.rest.RestRequestExecutor

/*
 * R8's member names of postgrest-kt, ktor and kotlinx-serialization classes, as the sync fetchers
 * call them (the class names stand as typealiases/forwarders in E7, G7, H7, I7, K7, B6, D3, W7, o8,
 * h8, fb ...).
 */

/** The sync context's client under the fetchers' other names. */
val SyncContext.backend: SupabaseClient get() = client
val SyncContext.sdk: SupabaseClient get() = client

/** SupabaseClient.from(table) (the query builder) as R8 left it on the query builder. */
val PostgrestQueryBuilder.n: Postgrest get() = postgrest
val PostgrestQueryBuilder.p: String get() = schema
val PostgrestQueryBuilder.o_3: String get() = table

operator fun PostgrestQueryBuilder.component1(): Postgrest = postgrest
operator fun PostgrestQueryBuilder.component2(): String = table
operator fun PostgrestQueryBuilder.component3(): String = schema

/** Postgrest's config and its property conversion method. */
val Postgrest.d: Postgrest.Config get() = config
val Postgrest.Config.b: PropertyConversionMethod get() = propertyConversionMethod

/** The Postgrest plugin's serializer. */
internal val PostgrestImpl.e: SupabaseSerializer get() = serializer

/** SupabaseSerializer.encode */
fun <T : Any> SupabaseSerializer.h(type: KType, value: T): String = encode(type, value)

/** SupabaseSerializer.decode, where the caller names the type. */
fun <T : Any> SupabaseSerializer.g(type: KType, data: String): T = decode(type, data)

/** SupabaseSerializer.decode, where the caller casts the result. */
@JvmName("gAny")
fun SupabaseSerializer.g(type: KType, data: String): Any = decode(type, data)

/** PostgrestResult: its data, its count (Content-Range), its Postgrest plugin. */
val PostgrestResult.a: String get() = data
fun PostgrestResult.a(): Long? = countOrNull()
val PostgrestResult.b: Postgrest get() = postgrest

/** The executor singleton's instance field. */
val RestRequestExecutor.a: RestRequestExecutor get() = this

/** PostgrestFilterBuilder: its parameters, `eq` and `gt`. */
val PostgrestFilterBuilder.a: Map<String, List<String>> get() = params
fun PostgrestFilterBuilder.a(column: String, value: Any) = eq(column, value)
fun PostgrestFilterBuilder.c(column: String, value: Any) = gt(column, value)

/** PostgrestRequestBuilder: its count, parameters and headers. */
val PostgrestRequestBuilder.n: Count? get() = count
@OptIn(SupabaseExperimental::class)
val PostgrestRequestBuilder.o: MutableMap<String, List<String>> get() = params
@OptIn(SupabaseExperimental::class)
val PostgrestRequestBuilder.p: HeadersBuilder get() = headers

/** HeadersBuilder.build() */
fun HeadersBuilder.S0(): Headers = build()

/** Returning.Minimal's instance. */
val Returning.Minimal.b: Returning.Minimal get() = this

/** Json.Default and Json.decodeFromString. */
val Json.Default.d: Json get() = this
fun <T> Json.b(deserializer: DeserializationStrategy<T>, string: String): T = decodeFromString(deserializer, string)

/** The fetchers that take the sync context under the repository's name. */
typealias SyncRepositoryImpl = SyncContext

/** A conditional update matched no row (or several): the status error the fetcher logs. */
typealias RevisionConflictException = UnacceptableStatusException

fun SyncContext.logCancelled(e: java.util.concurrent.CancellationException, msg: String) = logCancellation(e, msg)

/** The pull's checkpoint (received_at, id) under the fetchers' other name. */
typealias SyncCheckpoint = Checkpoint

/** The row id the by-id fetchers filter on (`value`), under R8's merged name. */
typealias ColorRects = IdColumnValue

/** Postgrest's property conversion method under the settings fetchers' name. */
val Postgrest.Config.conversion: PropertyConversionMethod get() = propertyConversionMethod

/** A result's Postgrest plugin under the insert loaders' name. */
val PostgrestResult.connection: Postgrest get() = postgrest

/** supabase-kt's reified SupabaseSerializer.encode/decode. */
inline fun <reified T : Any> SupabaseSerializer.encode(value: T): String = encode(typeOf<T>(), value)
inline fun <reified T : Any> SupabaseSerializer.decode(data: String): T = decode(typeOf<T>(), data)

/** postgrest-kt's RestRequestExecutor.execute. */
suspend fun RestRequestExecutor.execute(postgrest: Postgrest, path: String, request: PostgrestRequest): PostgrestResult =
    a(postgrest, path, request)

/**
 * The executor given the tree's copy of postgrest-kt's insert request (app.request.InsertRequest, an
 * insert with the library's default flags): sent as the library's InsertRequest of the same fields.
 */
suspend fun RestRequestExecutor.execute(postgrest: Postgrest, path: String, request: app.request.InsertRequest): PostgrestResult {
    val state: SettingsState = request
    @Suppress("UNCHECKED_CAST")
    return a(postgrest, path, io.github.jan.supabase.postgrest.request.InsertRequest(
        returning = state.planSource,
        body = state.json as JsonArray,
        urlParams = state.labels as Map<String, String>,
        schema = state.region,
        headers = state.display,
    ))
}
