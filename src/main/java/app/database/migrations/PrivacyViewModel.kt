package app.database.migrations

import app.notifications.flow.EventBus
import kotlinx.coroutines.flow.FlowCollector

/**
 * The task repository's row mapper: TransformFlow sends each result of a Room query through it,
 * and it emits the model of the rows (EventBus.toModel) downstream. The variant names the query
 * the rows come from (2 and 6 recurring task lists, 3 and 7 task lists, as the sync sources use
 * them); the rows map by their type, so every variant maps alike.
 */
class PrivacyViewModel(
    private val downstream: FlowCollector<Any?>,
    private val repository: EventBus,
    @JvmField val variant: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(repository.toModel(value))
    }
}
