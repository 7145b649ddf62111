// Stand-in for ConfigCat's Hooks (com.configcat.Hooks), which no registry here serves: `a` tells the
// client-ready listeners the cache state (invokeOnClientReady), as ServiceFactory case 24 calls it.
package V

import i4.e_2

class p6 {
    private val onClientReady = mutableListOf<(e_2) -> Unit>()

    fun a(state: e_2) {
        onClientReady.forEach { it(state) }
    }

    /** The lock and the five listener lists a client's close clears (ConfigCat's Hooks.clear). */
    val lock = java.util.concurrent.locks.ReentrantLock()
    val listeners: Any get() = onClientReady
    val observers = ArrayList<Any>()
    val callbacks = ArrayList<Any>()
    val subscribers = ArrayList<Any>()
    val waiters = ArrayList<Any>()
}
