package kb

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * R8 shape of OkHttp's HttpUrl.Builder as the graph parses a URL with it: [e] parse (throws
 * IllegalArgumentException for a bad URL; [base] is always null here), [b] build.
 */
class o_2 {
    private var url: HttpUrl? = null

    fun e(base: HttpUrl?, input: String): o_2 {
        url = base?.resolve(input) ?: input.toHttpUrl()
        return this
    }

    fun b(): HttpUrl = checkNotNull(url)
}
