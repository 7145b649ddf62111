/*
 * Wraps a source in a Flow whose collect behaviour is picked by kind. Most kinds collect the
 * source Flow through a MappingCollector with a mode number. Kind 5 replays a List element by
 * element, kind 7 runs a suspend block, kind 8 collects inside a new coroutineScope, and any
 * unlisted kind, including negatives and values above 22, uses an IndexedCollector with 4. A
 * source of the wrong type throws ClassCastException only when collect runs.
 */
package app.ui.content

import app.database.migrations.IndexedCollector
import app.work.coroutines.MappingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

// The kind decides how the wrapped source is collected into the downstream collector.
class FlowCollectAdapter(val source: Any, val kind: Int) : Flow<Any?> {

    /**
     * Fixes kind to 7, so each call to collect wraps the block with flow and runs it again.
     */
    constructor(block: suspend (FlowCollector<Any?>) -> Unit) : this(block, 7)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // The mode passed to MappingCollector is not the kind itself: kind 0 uses 1, kind 3
            // jumps to 8, and kind 22 uses 25. Changing an entry changes which MappingCollector
            // mode handles that kind.
            0 -> (source as Flow<Any?>).collect(MappingCollector(collector, 1))
            1 -> (source as Flow<Any?>).collect(MappingCollector(collector, 2))
            2 -> (source as Flow<Any?>).collect(MappingCollector(collector, 3))
            3 -> (source as Flow<Any?>).collect(MappingCollector(collector, 8))
            4 -> (source as Flow<Any?>).collect(MappingCollector(collector, 9))
            // The source is cast to List here, not Flow; items are emitted in list order, and an
            // empty list completes without emitting.
            5 -> (source as List<Any?>).forEach { collector.emit(it) }
            6 -> (source as Flow<Any?>).collect(MappingCollector(collector, 10))
            // The block runs against a safe collector bound to the caller's context.
            7 -> flow(source as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
            // collect returns only after every child coroutine started in this scope has finished,
            // and a failure in one cancels the scope.
            8 -> kotlinx.coroutines.coroutineScope { (source as Flow<Any?>).collect(collector) }
            9 -> (source as Flow<Any?>).collect(MappingCollector(collector, 11))
            10 -> (source as Flow<Any?>).collect(MappingCollector(collector, 12))
            11 -> (source as Flow<Any?>).collect(MappingCollector(collector, 13))
            12 -> (source as Flow<Any?>).collect(MappingCollector(collector, 14))
            13 -> (source as Flow<Any?>).collect(MappingCollector(collector, 15))
            14 -> (source as Flow<Any?>).collect(MappingCollector(collector, 16))
            15 -> (source as Flow<Any?>).collect(MappingCollector(collector, 17))
            16 -> (source as Flow<Any?>).collect(MappingCollector(collector, 18))
            17 -> (source as Flow<Any?>).collect(MappingCollector(collector, 19))
            18 -> (source as Flow<Any?>).collect(MappingCollector(collector, 20))
            19 -> (source as Flow<Any?>).collect(MappingCollector(collector, 21))
            20 -> (source as Flow<Any?>).collect(MappingCollector(collector, 22))
            21 -> (source as Flow<Any?>).collect(MappingCollector(collector, 23))
            22 -> (source as Flow<Any?>).collect(MappingCollector(collector, 25))
            else -> (source as Flow<Any?>).collect(IndexedCollector(collector, 4))
        }
    }
}
