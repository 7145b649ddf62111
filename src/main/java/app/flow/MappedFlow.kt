package app.flow

import app.db.entity.RecurringSubtaskOccurrenceEntity
import app.net.OccurrenceMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * A Room query flow's rows as the model (app/recurring's OccurrenceQueryContinuation, kind 8):
 * subtask-occurrence rows become SubtaskOccurrences. Written from its caller.
 */
@Suppress("UNUSED_PARAMETER")
fun MappedFlow(rows: Flow<Any?>, kind: Int) =
    rows.map { list -> (list as List<*>).map { OccurrenceMapper.mapSubtask(it as RecurringSubtaskOccurrenceEntity) } }
