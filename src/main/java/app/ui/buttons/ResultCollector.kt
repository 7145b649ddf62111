package app.ui.buttons

import Ea.C_2
import V.M4_2
import V.*

/** Suspending block that waits for [source]'s `c()` to finish. */
class ResultCollector(val source: M4_2) : suspend (C_2) -> Unit {
    /** The sheet launcher's form (app.ai.suggestions.LaunchOnComposition kind 5): the sheet and no completion. */
    constructor(source: M4_2, completion: kotlin.coroutines.Continuation<*>?) : this(source)

    /**
     * Returns only after `c()` completes, so the caller stays suspended for that long.
     */
    override suspend fun invoke(scope: C_2): Unit {
        source.c()
    }

}
