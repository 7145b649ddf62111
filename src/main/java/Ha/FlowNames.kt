package Ha

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach

/*
 * R8 names of kotlinx.coroutines' flow operators, as app.sync.replicationSync calls them:
 * x_2(flow, action) = onEach, k() = distinctUntilChanged, i(action) = collect.
 */
fun <T> x_2(flow: Flow<T>, action: suspend (T) -> Unit): Flow<T> = flow.onEach(action)

fun <T> Flow<T>.k(): Flow<T> = distinctUntilChanged()

suspend fun <T> Flow<T>.i(action: suspend (T) -> Unit) = collect(action)
