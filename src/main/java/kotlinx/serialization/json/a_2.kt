package kotlinx.serialization.json

/** R8 name of kotlinx-serialization's `JsonArray`. */
typealias a_2 = JsonArray
