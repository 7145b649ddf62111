package app.sync

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.SupabaseSerializer
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.postgrest.PropertyConversionMethod
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.mapToFirstValue
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Count
import io.github.jan.supabase.postgrest.query.Order
import io.github.jan.supabase.postgrest.query.PostgrestQueryBuilder
import io.github.jan.supabase.postgrest.query.PostgrestRequestBuilder
import io.github.jan.supabase.postgrest.query.Returning
import io.github.jan.supabase.postgrest.query.filter.PostgrestFilterBuilder
import io.github.jan.supabase.postgrest.query.request.SelectRequestBuilder
import io.github.jan.supabase.postgrest.request.SelectRequest
import io.github.jan.supabase.postgrest.result.PostgrestResult
import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder
import io.sentry.config.R
import kotlin.reflect.KType
import kotlinx.serialization.json.JsonArray

/*
 * postgrest-kt and ktor under the names the sync's insert and by-id fetchers (ColumnsFetcher,
 * RowByIdFetcher2, ReplicationColumnsFetcher2, FetchEventsAfter, the *Coroutine and *Suspend
 * fetchers) use without an import. Each is the library call as postgrest-kt makes it.
 */

/** SupabaseClient.from(table): the table's query builder. */
fun resolve(client: SupabaseClient, table: String): PostgrestQueryBuilder = client.from(table)
fun SupabaseClient.table(table: String): PostgrestQueryBuilder = from(table)

/** The query builder's Postgrest plugin, table (the request path) and schema. */
val PostgrestQueryBuilder.conn: Postgrest get() = postgrest
val PostgrestQueryBuilder.url: String get() = table
val PostgrestQueryBuilder.token: String get() = schema

/** The sync context's client under the by-id fetchers' name. */
val SyncContext.connection: SupabaseClient get() = client

/** Postgrest's property conversion method under the fetchers' names. */
val Postgrest.Config.propertyConversion: PropertyConversionMethod get() = propertyConversionMethod
val Postgrest.Config.schemaResolver: PropertyConversionMethod get() = propertyConversionMethod

/** A result's Postgrest plugin and body under the insert coroutines' names. */
val PostgrestResult.rest: Postgrest get() = postgrest
val PostgrestResult.body: String get() = data

/** A created row's id as the insert fetchers key their maps. */
typealias RecurringId = String

/** A request that failed in transport or timed out, under the insert coroutines' name. */
typealias NoBranchMatchedException = ServerUnavailable

/** postgrest-kt's `Count` as the by-id fetchers name it. */
typealias MatchMode = Count
typealias ReturnMode = Count

/** postgrest-kt's `mapToFirstValue()` of a request's parameters. */
fun QueryParams(params: Map<String, List<String>>): Map<String, String> = params.mapToFirstValue()

/** A request's parameters built by a block, as postgrest-kt builds them (then `mapToFirstValue()`). */
fun newQueryParams(block: MutableMap<String, List<String>>.() -> Unit): LinkedHashMap<String, String> =
    LinkedHashMap(LinkedHashMap<String, List<String>>().apply(block).mapToFirstValue())

/** postgrest-kt's filter builder over a request's parameters. */
fun FilterBuilder(conversion: PropertyConversionMethod, params: MutableMap<String, List<String>>): PostgrestFilterBuilder =
    PostgrestFilterBuilder(conversion, params)

/** Filters added to a request's parameters (postgrest-kt's `PostgrestRequestBuilder.filter`). */
fun MutableMap<String, List<String>>.addQueryFilter(conversion: PropertyConversionMethod, block: PostgrestFilterBuilder.() -> Unit) {
    PostgrestFilterBuilder(conversion, this).block()
}

/** ktor's HeadersBuilder and its `build()` under the fetchers' names. */
typealias HeaderBuilder = HeadersBuilder
fun RequestHeaders(builder: HeadersBuilder): Headers = builder.build()
fun RequestHolder(builder: HeadersBuilder): Headers = builder.build()

/** `Returning.Representation` of a comma-joined column list. */
fun ColumnsRepresentation(value: String): Returning.Representation = Returning.Representation(Columns.raw(value))

/** postgrest-kt's cleaning of a raw column list. */
fun toSelectExpression(columns: String): String = columns.R()

/** The executor under the coroutines' name (no import). */
typealias RestRequestExecutor = postgrest.rest.RestRequestExecutor

/** The tree's insert request (app.request.InsertRequest), positionally and under the fetchers' argument names. */
fun RequestModel(returning: Returning.Representation, body: JsonArray, urlParams: LinkedHashMap<String, String>, schema: String, headers: Headers) =
    app.request.InsertRequest(returning, body, urlParams, schema, headers)

fun InsertRequest(representation: Returning.Representation, data: JsonArray, queryParams: Map<String, String>, schema: String, builder: Headers) =
    app.request.InsertRequest(representation, data, LinkedHashMap(queryParams), schema, builder)

fun InsertRequest(columns: Returning.Representation, data: JsonArray, predicate: LinkedHashMap<String, String>, schema: String, httpRequest: Headers) =
    app.request.InsertRequest(columns, data, predicate, schema, httpRequest)

/** postgrest-kt's SelectRequest (not a HEAD request), positionally and under the fetchers' argument names. */
internal fun RemoteRequest(count: Count?, urlParams: Map<String, String>, schema: String, headers: Headers): SelectRequest =
    SelectRequest(count = count, urlParams = urlParams, schema = schema, headers = headers)

internal fun SelectRequest(matchMode: Count?, queryParams: Map<String, String>, schema: String, builder: Headers): SelectRequest =
    SelectRequest(count = matchMode, urlParams = queryParams, schema = schema, headers = builder)

/** `select(columns) { ... }` of a raw column list. */
suspend fun PostgrestQueryBuilder.execute(columns: String, request: SelectRequestBuilder.() -> Unit): PostgrestResult =
    select(Columns.raw(columns), request)

/** An ascending order by one column, and a limit given as an Int. */
fun PostgrestRequestBuilder.order(column: String) = order(column, Order.ASCENDING)
fun PostgrestRequestBuilder.limit(count: Int) = limit(count.toLong())

/** SupabaseSerializer.encode/decode under the insert coroutines' names. */
fun <T : Any> SupabaseSerializer.encodeToString(type: KType, value: T): String = encode(type, value)
fun SupabaseSerializer.decodeFromString(type: KType, data: String): Any = decode(type, data)
inline fun <reified T : Any> SupabaseSerializer.encodeRequest(value: T): String = encode(value)
inline fun <reified T : Any> SupabaseSerializer.decodeResponse(data: String): T = decode(data)

/** The query builder's Postgrest plugin, table and schema under the by-id and insert fetchers' names. */
val PostgrestQueryBuilder.client: Postgrest get() = postgrest
val PostgrestQueryBuilder.rest: Postgrest get() = postgrest
val PostgrestQueryBuilder.baseUrl: String get() = table
val PostgrestQueryBuilder.name: String get() = schema

/** Postgrest's property conversion method under more of the fetchers' names. */
val Postgrest.Config.options: PropertyConversionMethod get() = propertyConversionMethod
val Postgrest.Config.interceptor: PropertyConversionMethod get() = propertyConversionMethod
val Postgrest.Config.propertyConverter: PropertyConversionMethod get() = propertyConversionMethod

/** PostgrestFilterBuilder.eq under the by-id fetchers' name. */
fun PostgrestFilterBuilder.appendColumnValue(column: String, value: Any) = eq(column, value)

/** The sync context under ColumnsLoader's name for it. */
typealias Database = SyncContext
