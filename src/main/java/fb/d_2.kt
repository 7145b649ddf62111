package fb

/** R8 name of kotlinx-serialization-json's `Json` (its `Default` instance is read as `d`). */
typealias d_2 = kotlinx.serialization.json.Json
