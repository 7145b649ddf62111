/*
 * Hands out content objects for list items, caching an M_2 per key in c. Content is built lazily
 * as an L_2 case-0 body, and content types come from the cache or the provider.
 */
package D

/** Caches composable item content keyed by item key. */
class N_2(
    @JvmField val a: m0.c_2,
    @JvmField val b: B.n_2,
) {
    @JvmField
    val c: o.H_2 = o.H_2()

    fun a(index: Int, key: Any?, contentType: Any?): j9.n_2<*, *, *> {
        val map = c
        val cached = map.g(key) as M_2?
        var content: l0.c_2?
        if (cached != null && cached.c == index && cached.b == contentType) {
            content = cached.d
            if (content == null) {
                val body = L_2(0, cached.e, cached)
                content = l0.c_2(818252804, body, true)
                cached.d = content
            }
        } else {
            // Otherwise a new entry replaces whatever was stored under key.
            val created = M_2(this, index, key, contentType)
            map.m(key, created)
            content = created.d
            if (content == null) {
                val body = L_2(0, this, created)
                content = l0.c_2(818252804, body, true)
                created.d = content
            }
        }
        return content
    }

    fun b(key: Any?): Any? {
        var contentType: Any? = null
        // A null key has no content type; an unknown key falls back to a provider lookup.
        if (key == null) {
            return null
        }
        val cached = c.g(key) as M_2?
        if (cached != null) {
            contentType = cached.b
        } else {
            val provider = this.b.invoke() as P_2
            val index = provider.d(key)
            if (index != -1) {
                contentType = provider.c(index)
            }
        }
        return contentType
    }
}
