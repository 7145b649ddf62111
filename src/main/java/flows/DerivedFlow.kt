package flows

import app.timeline.TimelineViewModel
import app.timeline.weekDays
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.DateTime

/**
 * An R8 flow over a view model (written from its caller): kind 17 maps the timeline's selected day
 * to its week strip.
 */
class DerivedFlow(val kind: Int, val upstream: Flow<Any?>, val viewModel: TimelineViewModel) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { collector.emit(viewModel.weekDays(it as DateTime)) }
    }
}
