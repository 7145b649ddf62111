package kb

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/** R8 name of OkHttp's OkHttpClient. */
typealias t_2 = OkHttpClient

/** R8's `OkHttpClient(builder)`: the client with the builder's four timeouts. */
fun t_2(builder: s_2): OkHttpClient = OkHttpClient.Builder()
    .callTimeout(builder.v.toLong(), TimeUnit.MILLISECONDS)
    .connectTimeout(builder.w.toLong(), TimeUnit.MILLISECONDS)
    .readTimeout(builder.x.toLong(), TimeUnit.MILLISECONDS)
    .writeTimeout(builder.y.toLong(), TimeUnit.MILLISECONDS)
    .build()
