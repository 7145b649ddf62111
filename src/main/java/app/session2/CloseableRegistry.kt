/*
 * Collects AutoCloseables. After closed is set, any new one is closed at once instead of stored.
 */
package app.session2

class CloseableRegistry {
	@Volatile
	var closed = false
	val lock = RegistryLock()
	val map = mutableMapOf<String, AutoCloseable>()
	val closeables = mutableSetOf<AutoCloseable>()
	
	fun add(closeable: AutoCloseable) {
		when (closed) {
			true -> Companion.closeQuietly(closeable)
			else -> synchronized(lock) { closeables += closeable }
		}
	}
	
	companion object {
		@JvmStatic
		fun closeQuietly(closeable: AutoCloseable?) {
			try {
				closeable?.close()
			}
			catch (e: Exception) {
				// A failure to close is not swallowed. It is rethrown wrapped in a
				// RuntimeException.
				throw RuntimeException(e)
			}
		}
	}
}
