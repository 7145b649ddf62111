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
    }
}
