/*
 * Same shape as RefreshCoroutine: a suspend lambda that calls c on its source.
 */
package app.premium

import V.*
import kotlinx.coroutines.CoroutineScope

class ReloadCoroutine(private val source: M4_2) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        source.c()
    }
}
