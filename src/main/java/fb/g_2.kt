package fb

import kotlinx.serialization.json.JsonBuilder

/** R8 name of kotlinx-serialization's `JsonBuilder`. */
typealias g_2 = JsonBuilder

/** ignoreUnknownKeys (the builder's third flag) */
var JsonBuilder.c: Boolean
    get() = ignoreUnknownKeys
    set(value) {
        ignoreUnknownKeys = value
    }
