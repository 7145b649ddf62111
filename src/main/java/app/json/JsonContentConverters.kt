/*
 * Defines default Json settings and an extension that registers a serialization converter, with
 * its type matcher, for one content type.
 */
package app.json

import serialization.Json
import conversion.SerializationConverter
import negotiation.ConverterConfig
import h8.*
import negotiation.JsonTypeMatcher

/**
 * Serialized output includes default-valued properties, and invalid input values fall back to
 * defaults when decoding.
 */
val DEFAULT_JSON = Json {
    encodeDefaults = true
    coerceInputValues = true
}

fun ConverterConfig.install(json: fb.q_2 = DEFAULT_JSON) {
    val contentType = h8.b_2.a
    val converter = SerializationConverter(json)
    // Uses JsonTypeMatcher when contentType.f holds for itself; otherwise it uses a matcher built
    // from contentType.f.
    val matcher = if (contentType.f(contentType)) JsonTypeMatcher else h8.f_2 { it.f(contentType) }
    register(contentType, converter, matcher) {}
}
