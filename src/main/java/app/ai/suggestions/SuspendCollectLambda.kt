package app.ai.suggestions

import V.*
import kotlinx.coroutines.CoroutineScope

internal class SuspendCollectLambda(
    val source: M4_2,
) {
    suspend fun CoroutineScope.invoke() {
        // The receiver scope is unused; the body only suspends on source.c().
        source.c()
    }
}
