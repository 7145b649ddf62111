/*
 * Suspend block that ignores its scope and calls source.a with null.
 */
package app.compose.lambdas

import F.a
import kotlinx.coroutines.CoroutineScope

class CollectSuspendLambda(val source: F.b_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        source.a(null)
    }
}
