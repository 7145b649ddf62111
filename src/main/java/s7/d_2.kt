package s7

/**
 * R8 shape of Dagger's `dagger.internal.SingleCheck` (AppComponent2 builds it by its fields; the
 * served class keeps its constructor private): [a] the provider, [b] the instance, [c] the
 * not-yet-made mark. The first get() asks [a] once and keeps what it gives.
 */
class d_2<T> : dagger.internal.Provider<T> {
    @JvmField
    @Volatile
    var a: javax.inject.Provider<*>? = null

    @JvmField
    @Volatile
    var b: Any? = c

    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        var value = b
        if (value === c) {
            val provider = a
            if (provider == null) {
                value = b
            } else {
                value = provider.get()
                b = value
                a = null
            }
        }
        return value as T
    }

    companion object {
        @JvmField
        val c: Any = Any()
    }
}
