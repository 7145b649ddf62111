// Stand-in for ConfigCat's ConfigService and ConfigFetcher (com.configcat), which no registry here
// serves: only the fields a client's close reads (the service's close flag, fetcher and scope; the
// fetcher's close flag and HTTP client). The stand-in client makes none.
package i4

import kotlinx.coroutines.CoroutineScope

class ConfigService(val cache: ConfigFetcher, val scope: CoroutineScope) {
    val closeFlag = atomic.AtomicFlag()
}

class ConfigFetcher(val resource: java.io.Closeable) {
    val openFlag: Any = atomic.AtomicFlag()
}
