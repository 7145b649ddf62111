package serialization

import kotlinx.serialization.json.JsonBuilder

typealias Json = kotlinx.serialization.json.Json

/** kotlinx-serialization's `Json { ... }` builder function under the name the tree imports. */
fun Json(from: Json = kotlinx.serialization.json.Json.Default, builderAction: JsonBuilder.() -> Unit): Json =
    kotlinx.serialization.json.Json(from, builderAction)
