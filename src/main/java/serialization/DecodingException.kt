package serialization

/** kotlinx-serialization's JSON decoding failure under the name the tree imports. */
typealias DecodingException = kotlinx.serialization.json.JsonDecodingException
