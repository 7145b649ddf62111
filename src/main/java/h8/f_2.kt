package h8

import io.ktor.http.ContentType
import io.ktor.http.ContentTypeMatcher

/**
 * ktor's default content-type matcher (`ContentNegotiationConfig.defaultMatcher`), which R8 named
 * f_2: a content type matches when the predicate accepts it.
 */
class f_2(private val predicate: (ContentType) -> Boolean) : ContentTypeMatcher {
    override fun contains(contentType: ContentType): Boolean = predicate(contentType)
}
