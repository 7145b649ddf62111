package app.coroutines

/** kotlinx.coroutines' `delay` under the package app.ai.suggestions.PollingLoop calls it by. */
suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
