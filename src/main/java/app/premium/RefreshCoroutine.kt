/*
 * Suspend lambda whose only step is calling c on its source.
 */
package app.premium

import V.*
import kotlinx.coroutines.CoroutineScope

class RefreshCoroutine(private val source: M4_2) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        source.c()
    }
}
