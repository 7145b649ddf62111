package app.ai.suggestions

import V.*
import kotlinx.coroutines.CoroutineScope

internal class SuspendCollectLambda(
    val source: M4_2,
) : suspend (CoroutineScope) -> Unit {
    /** The sheet launcher's form (app.ai.suggestions.LaunchOnComposition kind 0): the sheet and no completion. */
    constructor(source: M4_2, completion: kotlin.coroutines.Continuation<*>?) : this(source)

    override suspend fun invoke(scope: CoroutineScope) {
        // The receiver scope is unused; the body only suspends on source.c().
        source.c()
    }
}
