package standin

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.MemoryCodeVerifierCache
import io.github.jan.supabase.auth.MemorySessionManager
import io.github.jan.supabase.auth.OtpType
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.exception.AuthErrorCode
import io.github.jan.supabase.auth.exception.AuthRestException
import io.github.jan.supabase.auth.providers.builtin.OTP
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Count
import io.github.jan.supabase.postgrest.query.Order
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The real supabase-kt client against the server stand-in: sign-in by code, tables, sign-out. */
class StandInSmokeTest {
    @Serializable
    data class Note(val id: String, val title: String, val rank: Int? = null, @SerialName("user_id") val userId: String? = null)

    private lateinit var server: SupabaseStandIn

    @Before
    fun start() {
        server = SupabaseStandIn().start(0)
    }

    @After
    fun stop() = server.stop()

    private fun client() = createSupabaseClient(server.url, "local-anon-key") {
        install(Auth) {
            sessionManager = MemorySessionManager()
            codeVerifierCache = MemoryCodeVerifierCache()
            autoLoadFromStorage = false
            alwaysAutoRefresh = false
        }
        install(Postgrest)
    }

    private suspend fun signIn(client: SupabaseClient, email: String) {
        client.auth.signInWith(OTP) { this.email = email }
        client.auth.verifyEmailOtp(OtpType.Email.EMAIL, email.lowercase(), server.lastCode(email)!!)
    }

    @Test
    fun signInByCode() = runBlocking {
        val client = client()
        client.auth.signInWith(OTP) { email = "Ann@example.com" }
        val code = server.lastCode("ann@example.com")!!
        assertTrue(code.matches(Regex("\\d{6}")))
        val wrong = if (code == "000000") "111111" else "000000"
        val refused = runCatching { client.auth.verifyEmailOtp(OtpType.Email.EMAIL, "ann@example.com", wrong) }
            .exceptionOrNull() as AuthRestException
        assertEquals(AuthErrorCode.OtpExpired, refused.errorCode)
        assertEquals(403, refused.statusCode)

        client.auth.verifyEmailOtp(OtpType.Email.EMAIL, "ann@example.com", code)
        val user = client.auth.currentUserOrNull()!!
        assertEquals("ann@example.com", user.email)
        assertEquals(user.id, client.auth.retrieveUserForCurrentSession().id)
        val used = runCatching { client.auth.verifyEmailOtp(OtpType.Email.SIGNUP, "ann@example.com", code) }
        assertEquals(AuthErrorCode.OtpExpired, (used.exceptionOrNull() as AuthRestException).errorCode)

        val firstToken = client.auth.currentAccessTokenOrNull()!!
        client.auth.refreshCurrentSession()
        assertNotEquals(firstToken, client.auth.currentAccessTokenOrNull())
        assertEquals(user.id, client.auth.retrieveUserForCurrentSession().id)

        val token = client.auth.currentAccessTokenOrNull()!!
        client.auth.signOut()
        assertEquals(null, client.auth.currentSessionOrNull())
        val after = runCatching { client.auth.retrieveUser(token) }.exceptionOrNull()
        assertNotNull(after)
    }

    @Test
    fun tablesAreEachUsersOwn() = runBlocking {
        val ann = client()
        signIn(ann, "ann@example.com")
        val annId = ann.auth.currentUserOrNull()!!.id
        val notes = ann.from("notes")
        notes.insert(listOf(Note("a", "first", 1), Note("b", "second", 2), Note("c", "third", 3)))
        val inserted = notes.insert(Note("d", "fourth", null)) { select() }.decodeSingle<Note>()
        assertEquals(annId, inserted.userId)

        val some = notes.select {
            filter { gt("rank", 1) }
            order("rank", Order.DESCENDING)
            count(Count.EXACT)
        }
        assertEquals(listOf("c", "b"), some.decodeList<Note>().map { it.id })
        assertEquals(2L, some.countOrNull())
        val page = notes.select { order("rank", Order.ASCENDING); range(1L, 2L); count(Count.EXACT) }
        assertEquals(listOf("b", "c"), page.decodeList<Note>().map { it.id })
        assertEquals(4L, page.countOrNull())
        // the client sends one filter a column: two on "rank" would keep only the first
        assertEquals(listOf("b"), notes.select { filter { lte("rank", 2); gte("id", "b") } }.decodeList<Note>().map { it.id })
        assertEquals(listOf("a"), notes.select { filter { lt("rank", 2) } }.decodeList<Note>().map { it.id })
        assertEquals(listOf("c"), notes.select { filter { gte("rank", 3) } }.decodeList<Note>().map { it.id })
        assertEquals(listOf("a", "d"), notes.select { filter { isIn("id", listOf("a", "d")) }; order("id", Order.ASCENDING) }.decodeList<Note>().map { it.id })
        assertEquals(listOf("d"), notes.select { filter { exact("rank", null) } }.decodeList<Note>().map { it.id })
        assertEquals(listOf("a", "b", "c"), notes.select { filter { neq("id", "d") }; order("id", Order.ASCENDING) }.decodeList<Note>().map { it.id })

        val renamed = notes.update({ set("title", "renamed") }) { select(); filter { eq("id", "a") } }.decodeList<Note>()
        assertEquals(listOf("renamed"), renamed.map { it.title })
        notes.upsert(Note("a", "again", 10)) { onConflict = "id" }
        notes.upsert(listOf(Note("e", "fifth", 5)))
        val gone = notes.delete { select(); filter { eq("id", "b") } }.decodeList<Note>()
        assertEquals(listOf("b"), gone.map { it.id })
        val left = notes.select { order("id", Order.ASCENDING) }.decodeList<Note>()
        assertEquals(listOf("a", "c", "d", "e"), left.map { it.id })
        assertEquals("again", left.first().title)
        assertEquals(10, left.first().rank)

        // another user and the anon key see none of Ann's rows
        val bob = client()
        signIn(bob, "bob@example.com")
        assertEquals(emptyList<Note>(), bob.from("notes").select().decodeList<Note>())
        bob.from("notes").insert(Note("z", "bob's", 1))
        assertEquals(emptyList<Note>(), client().from("notes").select().decodeList<Note>())
        val anonInsert = runCatching { client().from("notes").insert(Note("y", "nobody's")) }.exceptionOrNull()
        assertTrue(anonInsert is RestException)

        // delete_user removes Bob and his rows, Ann's stay
        bob.postgrest.rpc("delete_user")
        assertTrue(runCatching { bob.auth.retrieveUserForCurrentSession() }.isFailure)
        signIn(bob, "bob@example.com")
        assertEquals(emptyList<Note>(), bob.from("notes").select().decodeList<Note>())
        assertEquals(4, notes.select().decodeList<Note>().size)
        val unknown = runCatching { ann.from("notes").select { filter { like("title", "a%") } } }.exceptionOrNull()
        assertTrue(unknown is RestException)
    }
}
