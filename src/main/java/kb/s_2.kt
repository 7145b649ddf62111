package kb

/**
 * R8 shape of OkHttp's OkHttpClient.Builder as the graph fills it: the call, connect, read and
 * write timeouts in milliseconds (OkHttp's defaults: none for the call, 10 s for the others).
 */
class s_2 {
    @JvmField
    var v: Int = 0

    @JvmField
    var w: Int = 10_000

    @JvmField
    var x: Int = 10_000

    @JvmField
    var y: Int = 10_000
}
