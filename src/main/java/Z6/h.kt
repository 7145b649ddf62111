package Z6

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/** Forwarders of the R8 static class Z6.h (only the members the tree calls). */
object h {
    /** Json { builderAction } */
    fun c(builderAction: (JsonBuilder) -> Unit): Json = Json { builderAction(this) }
}
