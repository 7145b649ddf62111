package kb

import okhttp3.HttpUrl

/** R8 name of OkHttp's HttpUrl; its R8 members: [f] newBuilder, Builder [a] addPathSegment, [b] build. */
typealias p_2 = HttpUrl

fun HttpUrl.f(): HttpUrl.Builder = newBuilder()

fun HttpUrl.Builder.a(segment: String): HttpUrl.Builder = addPathSegment(segment)

fun HttpUrl.Builder.b(): HttpUrl = build()
