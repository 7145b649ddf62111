package fb

import kotlinx.serialization.json.JsonPrimitive

/** Forwarders of the R8 class fb.k_2 (kotlinx-serialization-json's JsonPrimitive factories). */
object k_2 {
    fun a(value: Boolean?): JsonPrimitive = JsonPrimitive(value)

    fun c(value: String?): JsonPrimitive = JsonPrimitive(value)
}
