// Stand-in for ConfigCat's client options (com.configcat.ConfigCatOptions), which no registry here
// serves, under the R8 names ServiceFactory case 24 sets: [a] request timeout, [c] log level,
// [e] data governance, [g] hooks, [baseUrl] where the config is fetched from (the graph sets it from
// the string resource configcat_base_url: the server stand-in on this machine); [b], [d] and [f] are the options the graph fills from R8 lambda
// groups the tree does not hold (the config cache, logger and polling mode, as far as their order
// in the SDK shows), kept untyped.
package i4

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

class h {
    var a: Duration = 30.seconds
    @JvmField var b: Any? = null
    @JvmField var c: k4.b_2 = k4.b_2.WARNING
    @JvmField var d: Any? = null
    @JvmField var e: u_2 = u_2.GLOBAL
    @JvmField var f: Any? = null
    @JvmField var g: V.p6 = V.p6()
    @JvmField var baseUrl: String = "https://cdn-global.configcat.com"
}
