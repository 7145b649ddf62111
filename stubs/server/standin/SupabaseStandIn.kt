/*
 * Stand-in for the Supabase server, for the tests and the start only (never built into the app).
 * It listens on localhost, keeps everything in memory and answers from what it was sent. It
 * implements only what supabase-kt 3.1.4's clients send: GoTrue sign-in by e-mail one-time code
 * (/auth/v1/otp, verify, token?grant_type=refresh_token, user, logout) and PostgREST tables
 * (/rest/v1/{table}: select, insert/upsert, update, delete; rows are the caller's own, as under
 * row-level security on user_id; `received_at` is set by the server on every write, and filters may
 * be joined by `or=(...)`/`and(...)`) plus /rest/v1/rpc/delete_user. Each sign-in code it makes is
 * printed as "[stand-in] sign-in code for EMAIL: CODE" and can be read back with lastCode();
 * rows(table) reads back what a table holds (every user's rows).
 * It also serves ConfigCat's config (GET /configuration-files/{sdk key}/config_v6.json, in ConfigCat's
 * config_v6 format) holding the feature flags set with setFlag(), each served to every user.
 */
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.UUID

/**
 * Serves the Supabase auth, table and RPC routes and the ConfigCat config from in-memory maps on a
 * JDK HttpServer. handle passes /functions/v1/ paths to edgeFunctions; any other request is parsed
 * into a Request and routed under one lock, so each map is read and written by one request at a
 * time. Each route returns a Reply or throws a Refusal carrying one, and any other exception
 * becomes a 400 whose message is the exception text. start must run before port or url is read.
 */
class SupabaseStandIn(private val anonKey: String = "local-anon-key") {

    private class User(val id: String, val email: String, val createdAt: String, val metadata: JsonObject) {
        var confirmedAt: String? = null
        var lastSignInAt: String? = null
    }

    private class Session(val id: String, val userId: String, var refreshToken: String = "")
    private class Token(val sessionId: String, val userId: String, val expiresAt: Long)
    private class Reply(val status: Int, val body: JsonElement? = null, val headers: Map<String, String> = emptyMap())

    /** Thrown anywhere below to answer the request with [reply]. */
    private class Refusal(val reply: Reply) : Exception()

    private class Request(exchange: HttpExchange) {
        val method: String = exchange.requestMethod
        val path: String = exchange.requestURI.path
        val params: List<Pair<String, String>> = exchange.requestURI.rawQuery.orEmpty().split('&')
            .filter { it.isNotEmpty() }
            .map { decode(it.substringBefore('=')) to decode(it.substringAfter('=', "")) }
        val apiKey: String? = exchange.requestHeaders.getFirst("apikey")
        val bearer: String? = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val prefer: Set<String> = exchange.requestHeaders["Prefer"].orEmpty()
            .flatMap { it.split(',') }.map { it.trim() }.toSet()
        val body: JsonElement? = exchange.requestBody.readBytes().decodeToString()
            .takeIf { it.isNotBlank() }?.let { kotlinx.serialization.json.Json.parseToJsonElement(it) }

        fun param(name: String): String? = params.firstOrNull { it.first == name }?.second
        fun json(): JsonObject = body as? JsonObject ?: JsonObject(emptyMap())

        private fun decode(s: String) = URLDecoder.decode(s, Charsets.UTF_8)
    }

    private val lock = Any()
    private val random = SecureRandom()
    private var server: HttpServer? = null
    private val users = mutableMapOf<String, User>()                  // by e-mail
    private val pendingCodes = mutableMapOf<String, String>()         // e-mail -> code not yet used
    private val sentCodes = mutableMapOf<String, String>()            // e-mail -> last code sent
    private var lastEmail: String? = null
    private val sessions = mutableMapOf<String, Session>()            // by id
    private val accessTokens = mutableMapOf<String, Token>()          // every token issued
    private val tables = mutableMapOf<String, MutableList<JsonObject>>()
    private var lastReceived = Instant.EPOCH

    val edgeFunctions = EdgeFunctions { b -> synchronized(lock) { b == anonKey || accessTokens[b]?.let { it.sessionId in sessions && it.expiresAt >= Instant.now().epochSecond } == true } }
    val port: Int get() = server?.address?.port ?: error("stand-in not started")
    val url: String get() = "http://localhost:$port"

    /** Starts listening on localhost at [port] (0: any free port, then read [port]). */
    fun start(port: Int = 54321): SupabaseStandIn {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.createContext("/") { handle(it) }
        http.start()
        server = http
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private val flags = mutableMapOf<String, Any>()

    /** Serves the ConfigCat flag [key] with [value] (a Boolean, String, Int or Double). */
    fun setFlag(key: String, value: Any) = synchronized(lock) { flags[key] = value }

    /** The last sign-in code sent to [email], or to anyone when [email] is null. */
    fun lastCode(email: String? = null): String? = synchronized(lock) {
        (email?.lowercase() ?: lastEmail)?.let { sentCodes[it] }
    }

    /** The rows held in [table], every user's, as stored. */
    fun rows(table: String): List<JsonObject> = synchronized(lock) { tables[table].orEmpty().toList() }

    private fun handle(exchange: HttpExchange) {
        if (exchange.requestURI.path.startsWith("/functions/v1/")) return edgeFunctions.handle(exchange)
        val reply = try {
            val path = exchange.requestURI.path
            if (path.startsWith("/configuration-files/") && path.endsWith("/config_v6.json")) configCat()
            else synchronized(lock) { route(Request(exchange)) }
        } catch (e: Refusal) {
            e.reply
        } catch (e: Exception) {
            Reply(400, buildJsonObject { put("message", e.toString()) })
        }
        reply.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        val bytes = reply.body?.toString()?.encodeToByteArray()
        if (bytes == null) {
            exchange.sendResponseHeaders(reply.status, -1)
        } else {
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
            exchange.responseBody.write(bytes)
        }
        exchange.close()
    }

    private fun route(r: Request): Reply {
        if (r.apiKey == null) return Reply(401, buildJsonObject { put("message", "No API key found in request") })
        if (r.apiKey != anonKey) return Reply(401, buildJsonObject { put("message", "Invalid API key") })
        val post = r.method == "POST"
        return when {
            post && r.path == "/auth/v1/otp" -> sendCode(r)
            post && r.path == "/auth/v1/verify" -> verify(r)
            post && r.path == "/auth/v1/token" && r.param("grant_type") == "refresh_token" -> refresh(r)
            r.method == "GET" && r.path == "/auth/v1/user" -> userOf(r)
            post && r.path == "/auth/v1/logout" -> logout(r)
            post && r.path.startsWith("/rest/v1/rpc/") -> rpc(r.path.removePrefix("/rest/v1/rpc/"), restUser(r))
            r.path.startsWith("/rest/v1/") && r.path.count { it == '/' } == 3 -> table(r, r.path.removePrefix("/rest/v1/"))
            else -> Reply(404, buildJsonObject { put("message", "no Route matched with those values") })
        }
    }

    // ---- ConfigCat ----

    /** The flags as config_v6 settings: type "t" (0 boolean, 1 text, 2 whole, 3 decimal), value "v". */
    private fun configCat(): Reply = synchronized(lock) {
        Reply(200, buildJsonObject {
            put("p", buildJsonObject { put("u", url); put("r", 0) })
            put("f", buildJsonObject {
                flags.forEach { (key, value) ->
                    val (type, served) = when (value) {
                        is Boolean -> 0 to buildJsonObject { put("b", value) }
                        is String -> 1 to buildJsonObject { put("s", value) }
                        is Int -> 2 to buildJsonObject { put("i", value) }
                        else -> 3 to buildJsonObject { put("d", value as Number) }
                    }
                    put(key, buildJsonObject { put("t", type); put("v", served) })
                }
            })
        })
    }

    // ---- Auth (GoTrue) ----

    private fun authError(status: Int, code: String, message: String) =
        Reply(status, buildJsonObject { put("code", status); put("error_code", code); put("msg", message) })

    private fun sendCode(r: Request): Reply {
        val body = r.json()
        val email = (body["email"] as? JsonPrimitive)?.content?.lowercase()
            ?: return authError(400, "validation_failed", "Only sign-in by e-mail is served here")
        if (email !in users) {
            if ((body["create_user"] as? JsonPrimitive)?.booleanOrNull == false) {
                return authError(422, "otp_disabled", "Signups not allowed for otp")
            }
            users[email] = User(UUID.randomUUID().toString(), email, now(), body["data"] as? JsonObject ?: JsonObject(emptyMap()))
        }
        // A code is made and sent on every request, with no wait between requests for one address,
        // whereas GoTrue rate-limits repeated code requests.
        val code = "%06d".format(random.nextInt(1_000_000))
        pendingCodes[email] = code
        sentCodes[email] = code
        lastEmail = email
        println("[stand-in] sign-in code for $email: $code")
        return Reply(200, JsonObject(emptyMap()))
    }

    private fun verify(r: Request): Reply {
        val body = r.json()
        val email = (body["email"] as? JsonPrimitive)?.content?.lowercase()
        val type = (body["type"] as? JsonPrimitive)?.content
        if (email == null || type !in setOf("email", "signup", "magiclink")) {
            return authError(400, "validation_failed", "Only e-mail codes are verified here")
        }
        // A code stays usable until it is verified or replaced by a newer one, with no time limit,
        // whereas GoTrue codes expire after a configured time.
        val code = pendingCodes[email]
        if (code == null || code != (body["token"] as? JsonPrimitive)?.content) {
            return authError(403, "otp_expired", "Token has expired or is invalid")
        }
        pendingCodes.remove(email)
        val user = users.getValue(email)
        user.confirmedAt = user.confirmedAt ?: now()
        user.lastSignInAt = now()
        val session = Session(UUID.randomUUID().toString(), user.id).also { sessions[it.id] = it }
        return Reply(200, issue(session, user))
    }

    private fun refresh(r: Request): Reply {
        val token = (r.json()["refresh_token"] as? JsonPrimitive)?.content
        val session = sessions.values.firstOrNull { it.refreshToken == token }
            ?: return authError(400, "refresh_token_not_found", "Invalid Refresh Token: Refresh Token Not Found")
        return Reply(200, issue(session, userById(session.userId)))
    }

    private fun userOf(r: Request): Reply = Reply(200, userJson(userById(liveToken(r).userId)))

    private fun logout(r: Request): Reply {
        val token = liveToken(r)
        when (r.param("scope") ?: "global") {
            "local" -> sessions.remove(token.sessionId)
            "others" -> sessions.values.removeAll { it.userId == token.userId && it.id != token.sessionId }
            else -> sessions.values.removeAll { it.userId == token.userId }
        }
        return Reply(204)
    }

    /** A new access token and refresh token for [session], as the session JSON GoTrue returns. */
    private fun issue(session: Session, user: User): JsonObject {
        val issuedAt = Instant.now().epochSecond
        val expiresAt = issuedAt + TOKEN_LIFETIME
        val claims = buildJsonObject {
            put("aud", "authenticated"); put("exp", expiresAt); put("iat", issuedAt); put("sub", user.id)
            put("email", user.email); put("role", "authenticated"); put("session_id", session.id)
            put("is_anonymous", false)
        }
        val header = """{"alg":"HS256","typ":"JWT"}"""
        // The third part of this token is random bytes, not an HS256 signature over the first two
        // parts as GoTrue makes it. The token is therefore accepted only by lookup in
        // accessTokens, and no JWT library can verify it.
        val accessToken = "${base64(header.encodeToByteArray())}.${base64(claims.toString().encodeToByteArray())}.${randomToken(32)}"
        accessTokens[accessToken] = Token(session.id, user.id, expiresAt)
        session.refreshToken = randomToken(16)
        return buildJsonObject {
            put("access_token", accessToken); put("token_type", "bearer"); put("expires_in", TOKEN_LIFETIME)
            put("expires_at", expiresAt); put("refresh_token", session.refreshToken); put("user", userJson(user))
        }
    }

    private fun userJson(user: User) = buildJsonObject {
        put("id", user.id); put("aud", "authenticated"); put("role", "authenticated"); put("email", user.email)
        put("email_confirmed_at", user.confirmedAt); put("confirmed_at", user.confirmedAt)
        put("last_sign_in_at", user.lastSignInAt); put("phone", "")
        put("app_metadata", buildJsonObject { put("provider", "email"); put("providers", JsonArray(listOf(JsonPrimitive("email")))) })
        put("user_metadata", user.metadata); put("created_at", user.createdAt); put("updated_at", user.lastSignInAt ?: user.createdAt)
        put("is_anonymous", false)
    }

    /** The request's access token when its session is live; else the GoTrue error as a [Refusal]. */
    private fun liveToken(r: Request): Token {
        val token = accessTokens[r.bearer]
            ?: throw Refusal(if (r.bearer == null || r.bearer == anonKey) authError(401, "no_authorization", "This endpoint requires a Bearer token")
            else authError(403, "bad_jwt", "invalid JWT: unable to parse or verify signature"))
        if (token.sessionId !in sessions) throw Refusal(authError(403, "session_not_found", "Session from session_id claim in JWT does not exist"))
        if (token.expiresAt < Instant.now().epochSecond) throw Refusal(authError(403, "bad_jwt", "invalid JWT: token is expired"))
        return token
    }

    private fun userById(id: String) = users.values.first { it.id == id }

    // ---- PostgREST ----

    private fun pgError(status: Int, code: String, message: String) = Reply(status, buildJsonObject {
        put("code", code); put("details", JsonNull); put("hint", JsonNull); put("message", message)
    })

    /** The calling user's id; null for the anon key alone. */
    private fun restUser(r: Request): String? {
        if (r.bearer == null || r.bearer == anonKey) return null
        val token = accessTokens[r.bearer]
        // A token whose session was ended by logout or delete_user is refused here at once. Real
        // PostgREST checks only the token's signature and expiry, so there such a token keeps
        // working until it expires.
        if (token == null || token.sessionId !in sessions || token.expiresAt < Instant.now().epochSecond) {
            throw Refusal(pgError(401, "PGRST301", "JWT invalid, expired or revoked"))
        }
        return token.userId
    }

    /**
     * The database functions served under /rest/v1/rpc/{name}, called by [userId] (null: anon).
     * Add another name here.
     */
    private fun rpc(name: String, userId: String?): Reply = when (name) {
        "delete_user" -> deleteUser(userId)
        else -> pgError(404, "PGRST202", "Could not find the function public.$name in the schema cache")
    }

    /** Deletes the calling user, their sessions and all their rows. */
    private fun deleteUser(userId: String?): Reply {
        if (userId == null) throw Refusal(pgError(401, "42501", "permission denied for function delete_user"))
        tables.values.forEach { rows -> rows.removeAll { text(it["user_id"]) == userId } }
        sessions.values.removeAll { it.userId == userId }
        users.values.filter { it.id == userId }.forEach { users.remove(it.email); pendingCodes.remove(it.email) }
        return Reply(204)
    }

    private fun table(r: Request, name: String): Reply {
        val user = restUser(r)
        val rows = tables.getOrPut(name) { mutableListOf() }
        val filters = r.params.filter { it.first !in RESERVED }.map { (column, filter) ->
            if (column == "or" || column == "and") logical(column, filter) else test(column, filter)
        }
        val selected = { row: JsonObject -> user != null && text(row["user_id"]) == user && filters.all { it(row) } }
        return when (r.method) {
            "GET", "HEAD" -> select(r, rows.filter(selected))
            "POST" -> insert(r, name, rows, user)
            "PATCH" -> {
                val patch = r.body as? JsonObject ?: throw Refusal(pgError(400, "PGRST102", "Expected a JSON object"))
                if (patch["user_id"] != null && text(patch["user_id"]) != user) throw rlsViolation(name)
                val changed = mutableListOf<JsonObject>()
                rows.replaceAll { row -> if (selected(row)) received(JsonObject(row + patch)).also { changed.add(it) } else row }
                written(r, 200, changed)
            }
            "DELETE" -> rows.filter(selected).also { gone -> rows.removeAll(gone) }.let { written(r, 200, it) }
            else -> pgError(405, "PGRST117", "Unsupported HTTP method: ${r.method}")
        }
    }

    private fun select(r: Request, found: List<JsonObject>): Reply {
        // A non-numeric offset or limit throws NumberFormatException and ends in handle's generic
        // 400 with the exception text, not in a PostgREST error object.
        val offset = r.param("offset")?.toInt() ?: 0
        val page = sorted(r.param("order"), found).drop(offset).let { rows -> r.param("limit")?.let { rows.take(it.toInt()) } ?: rows }
        val total = if ("count=exact" in r.prefer) found.size else null
        val body = if (r.method == "HEAD") null else JsonArray(page.map { project(it, r.param("select")) })
        return Reply(200, body, mapOf("Content-Range" to contentRange(offset, page.size, total)))
    }

    private fun insert(r: Request, table: String, rows: MutableList<JsonObject>, user: String?): Reply {
        if (user == null) throw Refusal(pgError(401, "42501", "new row violates row-level security policy for table \"$table\""))
        val sent = when (val body = r.body) {
            is JsonArray -> body.map { it as? JsonObject ?: throw Refusal(pgError(400, "PGRST102", "Expected JSON objects")) }
            is JsonObject -> listOf(body)
            else -> throw Refusal(pgError(400, "PGRST102", "Empty or invalid json"))
        }
        val columns = r.param("columns")?.split(',')?.map { it.trim('"') }
        val news = sent.map { obj ->
            // the columns sent: a row without one gets null, or (missing=default) leaves it out
            val row = when {
                columns == null -> obj
                "missing=default" in r.prefer -> JsonObject(obj.filterKeys { it in columns })
                else -> JsonObject(columns.associateWith { obj[it] ?: JsonNull })
            }
            received(if ("user_id" in row) row else JsonObject(row + ("user_id" to JsonPrimitive(user))))
        }
        if (news.any { text(it["user_id"]) != user }) throw rlsViolation(table)
        val resolution = r.prefer.firstOrNull { it.startsWith("resolution=") }?.substringAfter('=')
        val keys = r.param("on_conflict")?.split(',') ?: listOf("id")
        val out = mutableListOf<JsonObject>()
        for (row in news) {
            val old = if (resolution == null) -1 else rows.indexOfFirst { old ->
                text(old["user_id"]) == user && keys.all { text(row[it]) != null && text(old[it]) == text(row[it]) }
            }
            // a plain insert of an id the table holds breaks its primary key, as in Postgres
            if (resolution == null && rows.any { text(it["id"]) != null && text(it["id"]) == text(row["id"]) }) {
                throw Refusal(pgError(409, "23505", "duplicate key value violates unique constraint \"${table}_pkey\""))
            }
            when {
                old < 0 -> { rows.add(row); out.add(row) }
                resolution == "merge-duplicates" -> { rows[old] = JsonObject(rows[old] + row); out.add(rows[old]) }
                // ignore-duplicates: the stored row stays and is not returned
            }
        }
        return written(r, 201, out)
    }

    private fun rlsViolation(table: String) =
        Refusal(pgError(403, "42501", "new row violates row-level security policy for table \"$table\""))

    /** The answer to a write: the rows with return=representation, else no body. */
    private fun written(r: Request, status: Int, rows: List<JsonObject>): Reply {
        val range = mapOf("Content-Range" to contentRange(0, rows.size, if ("count=exact" in r.prefer) rows.size else null))
        return if ("return=representation" in r.prefer) Reply(status, JsonArray(rows.map { project(it, r.param("select")) }), range)
        else Reply(if (status == 201) 201 else 204, null, range)
    }

    private fun contentRange(offset: Int, size: Int, total: Int?) =
        (if (size == 0) "*" else "$offset-${offset + size - 1}") + "/" + (total?.toString() ?: "*")

    private fun project(row: JsonObject, select: String?): JsonObject =
        if (select == null || select == "*") row else JsonObject(select.split(',').associateWith { row[it] ?: JsonNull })

    /** The row as written now: the server sets its `received_at` (microseconds, rising with each write). */
    private fun received(row: JsonObject): JsonObject {
        var at = Instant.now().truncatedTo(ChronoUnit.MICROS)
        if (!at.isAfter(lastReceived)) at = lastReceived.plus(1, ChronoUnit.MICROS)
        lastReceived = at
        return JsonObject(row + ("received_at" to JsonPrimitive(TIMESTAMP.format(at.atOffset(ZoneOffset.UTC)))))
    }

    /** `or=(a.op.x,and(b.op.y,...))` / `and=(...)`: the terms, nested groups included, joined. */
    private fun logical(op: String, group: String): (JsonObject) -> Boolean {
        val inner = group.removeSurrounding("(", ")")
        val terms = mutableListOf<String>()
        var depth = 0
        var start = 0
        inner.forEachIndexed { i, c ->
            when {
                c == '(' -> depth++
                c == ')' -> depth--
                c == ',' && depth == 0 -> { terms.add(inner.substring(start, i)); start = i + 1 }
            }
        }
        terms.add(inner.substring(start))
        val tests = terms.map { term ->
            when {
                term.startsWith("and(") -> logical("and", term.removePrefix("and"))
                term.startsWith("or(") -> logical("or", term.removePrefix("or"))
                else -> test(term.substringBefore('.'), term.substringAfter('.'))
            }
        }
        return if (op == "or") { row -> tests.any { it(row) } } else { row -> tests.all { it(row) } }
    }

    /** One PostgREST filter `op.value` on [column]; SQL null matches none but `is.null`. */
    private fun test(column: String, filter: String): (JsonObject) -> Boolean {
        val value = filter.substringAfter('.', "")
        val compared = { row: JsonObject -> text(row[column])?.let { compareText(it, value) } }
        // Only these operators are parsed. Others that PostgREST accepts, such as like, ilike or a
        // not. prefix, are refused here with PGRST100.
        return when (filter.substringBefore('.')) {
            "eq" -> { row -> compared(row) == 0 }
            "neq" -> { row -> compared(row).let { it != null && it != 0 } }
            "gt" -> { row -> (compared(row) ?: 0) > 0 }
            "gte" -> { row -> compared(row)?.let { it >= 0 } == true }
            "lt" -> { row -> (compared(row) ?: 0) < 0 }
            "lte" -> { row -> compared(row)?.let { it <= 0 } == true }
            "in" -> {
                // The list is split at every comma, so a quoted value that holds a comma becomes
                // two values here, unlike PostgREST, which keeps it whole.
                val values = value.removeSurrounding("(", ")").split(',').map { it.trim().removeSurrounding("\"") }
                ({ row -> text(row[column]).let { cell -> cell != null && values.any { compareText(cell, it) == 0 } } })
            }
            "is" -> when (value) {
                "null" -> { row -> text(row[column]) == null }
                "true", "false" -> { row -> text(row[column]) == value }
                else -> throw Refusal(pgError(400, "PGRST100", "failed to parse filter ($filter)"))
            }
            else -> throw Refusal(pgError(400, "PGRST100", "failed to parse filter ($filter)"))
        }
    }

    /** Rows sorted by an `order` parameter: `col.asc|desc[.nullsfirst|.nullslast]`, comma-separated. */
    private fun sorted(order: String?, rows: List<JsonObject>): List<JsonObject> {
        if (order == null) return rows
        val comparators = order.split(',').map { term ->
            val parts = term.split('.')
            val desc = "desc" in parts
            val nullsFirst = if ("nullsfirst" in parts) true else if ("nullslast" in parts) false else desc
            Comparator<JsonObject> { a, b ->
                val x = text(a[parts[0]])
                val y = text(b[parts[0]])
                when {
                    x == null && y == null -> 0
                    x == null -> if (nullsFirst) -1 else 1
                    y == null -> if (nullsFirst) 1 else -1
                    desc -> compareText(y, x)
                    else -> compareText(x, y)
                }
            }
        }
        return rows.sortedWith(comparators.reduce { a, b -> a.then(b) })
    }

    private companion object {
        const val TOKEN_LIFETIME = 3600L
        val TIMESTAMP: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSxxx")
        val RESERVED = setOf("select", "order", "limit", "offset", "on_conflict", "columns")

        fun now(): String = Instant.now().toString()
        fun base64(bytes: ByteArray): String = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
        fun randomToken(size: Int) = base64(ByteArray(size).also { SecureRandom().nextBytes(it) })

        /** A cell as text; null for SQL null. */
        fun text(cell: JsonElement?): String? = when (cell) {
            null, JsonNull -> null
            is JsonPrimitive -> cell.content
            else -> cell.toString()
        }

        /** Numbers by value, timestamps by instant, anything else as text. */
        fun compareText(a: String, b: String): Int {
            val x = a.toDoubleOrNull()
            val y = b.toDoubleOrNull()
            if (x != null && y != null) return x.compareTo(y)
            val s = instant(a)
            val t = instant(b)
            if (s != null && t != null) return s.compareTo(t)
            // Text is compared by String.compareTo, by UTF-16 code units, whereas Postgres orders
            // text by the column's collation, so mixed-case or accented values can sort and filter
            // differently.
            return a.compareTo(b)
        }

        // Postgres also reads a timestamp written with a "UTC" zone name
        fun instant(s: String): Instant? =
            runCatching { OffsetDateTime.parse(if (s.endsWith("UTC")) s.removeSuffix("UTC") + "Z" else s).toInstant() }.getOrNull()
    }
}
