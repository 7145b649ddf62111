package app.database.migrations

import app.ui.status.DefaultStatus
import app.ui.status.Status
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits one value, the sum of the first seven elements; the array needs at least seven entries or
 * indexing throws, and any beyond are ignored.
 */
public suspend fun FlowCollector<Any>.EmitSumCoroutine(values: Array<Int>): Unit {
  emit(values[0] + values[1] + values[2] + values[3] + values[4] + values[5] + values[6])
}

// Emits the first status that differs from the default one, or the default when none does.
public suspend fun FlowCollector<Any>.EmitFirstStatusCoroutine(statuses: Array<Status>): Unit {
  emit(statuses.firstOrNull { it != DefaultStatus } ?: DefaultStatus)
}
