package A8

import kotlinx.serialization.json.JsonBuilder

/**
 * The R8 lambda group A8.a_2 as the DI graph builds it (ServiceFactory case 15, kind 0): the AI
 * planner's Json settings, which read the edge function's payloads past fields they do not know.
 */
class a_2(private val kind: Int) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        if (kind != 0) throw AssertionError(kind)
        builder.ignoreUnknownKeys = true
    }
}
