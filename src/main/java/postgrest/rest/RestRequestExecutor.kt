/*
 * Sends a request to the path through a PostgrestImpl's f and converts the response into a
 * PostgrestResult with M4.b_2.I. The singleton equals any RestRequestExecutor and has a fixed hash
 * and name.
 */
package postgrest.rest

import Aa.l_2
import E7.PostgrestImpl
import E7.*

object RestRequestExecutor {

    suspend fun a(postgrest: E7.c_2, path: String, request: K7.b_2): io.github.jan.supabase.postgrest.result.PostgrestResult {
        // A postgrest that is not a PostgrestImpl makes this cast throw.
        val postgrestImpl = postgrest as PostgrestImpl
        val response = postgrestImpl.f.G(path, l_2(request, 9))
        return M4.b_2.I(response, postgrest)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RestRequestExecutor) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return -105643338
    }

    override fun toString(): String {
        return "RestRequestExecutor"
    }
}
