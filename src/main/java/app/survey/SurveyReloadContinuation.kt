/*
 * Suspending function object that ignores its scope and calls c() on the held M4_2 instance.
 */
package app.survey

import V.*
import kotlinx.coroutines.CoroutineScope

class SurveyReloadContinuation(
    private val repository: M4_2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.c()
    }
}
