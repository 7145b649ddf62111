/*
 * Works as a one-argument callback whose action depends on m: with 0 it treats the argument as a
 * g_2, adds an apikey header from n.h_2 unless r_2.g0 returns true for it, always adds
 * X-Client-Info, then calls b.f(443); any other m stores n.i into a W_2.
 */
package C7

import Aa.r_2
import V7.W_2
import V7.g_2
import d8.e_2

class a_2(
    val n: c_2,
    val m: Int
) : Function1<Any?, Unit> {

    override fun invoke(p: Any?) {
        when (m) {
            0 -> {
                val headerBuilder = p as g_2
                val clientInfoKey = e_2.a
                val headers = headerBuilder.a()
                if (!r_2.g0(n.h_2)) {
                    headers.w0("apikey", n.h_2)
                }
                headers.w0("X-Client-Info", "supabase-kt/3.1.4")
                headerBuilder.b.f(443)
                return Unit
            }
            else -> {
                val builder = p as W_2
                val length = n.i
                // W_2.a receives the value first, and its result is discarded.
                W_2.a(length)
                builder.a = length
                return Unit
            }
        }
    }
}
