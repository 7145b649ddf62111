// Stand-in for ConfigCat's client (com.configcat.ConfigCatClient of the Kotlin SDK), which no
// registry here serves, under the R8 names the DI graph uses (ServiceFactory case 24): the
// per-SDK-key instance map [i] with its lock [j], the constructor and the logger [e]. It holds
// only what that case calls and fetches nothing.
package i4

import java.util.concurrent.locks.ReentrantLock

class d_2(val sdkKey: String, val options: h) {
    @JvmField
    val e = ConfigCatLogger(options.c)

    companion object {
        /** The clients made so far, one per SDK key. */
        @JvmField
        val i = HashMap<String, d_2>()

        /** Guards [i]. */
        @JvmField
        val j = ReentrantLock()

        /** The timeline view model's names for [i] and [j] (it closes the client). */
        val instances: HashMap<String, d_2> get() = i
        val instancesLock: ReentrantLock get() = j
    }

    /** Set once by the first close. */
    val closeFlag = atomic.AtomicFlag()

    /** The client's config service (fetching and polling); the stand-in fetches nothing, so none. */
    val worker: ConfigService? = null

    /** The client's hooks, whose listener lists a close clears. */
    val listeners: V.p6 get() = options.g

    /** The key the client is registered under in [i]. */
    val name: String get() = sdkKey
}
