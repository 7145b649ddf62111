package B

import okhttp3.OkHttpClient

/** Kind 24 of the R8 group B.E_2: the engine's OkHttp block, [first] then [second] (ServiceFactory case 10). */
fun E_2(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    first: (OkHttpClient.Builder) -> Unit,
    second: (OkHttpClient.Builder) -> Unit,
): OkHttpClient.Builder.() -> Unit = {
    first(this)
    second(this)
}
