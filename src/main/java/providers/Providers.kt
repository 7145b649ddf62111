package providers

/** Invented name of Dagger's `DoubleCheck` factory as AppComponent calls it. */
object Providers {
    /** DoubleCheck.provider: [delegate] asked once, its value kept. */
    @JvmStatic
    fun <T> memoize(delegate: Provider<T>): Provider<T> {
        val checked = dagger.internal.DoubleCheck.provider(delegate)
        return object : Provider<T> {
            override fun get(): T = checked.get()
        }
    }
}
