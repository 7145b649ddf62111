package app.flow

import app.notifications.flow.NotificationFlowMapper
import app.prefs.PreferenceFlowMapper
import app.prefs.PreferenceFlowMapper2
import app.prefs.TaggedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// The app's kinds of R8's OperatorFlow (the tree's G6.OperatorFlow), moved here as they stood: 5-7, which
// app.inbox.AppStartupInitializer builds for the inbox widget, collect their source through the tree's
// NotificationFlowMapper; 0 is the inbox's list state (SwitchingFlowCollector kind 0; the inbox's view model
// builds it); 8-14 map the stored preferences (TaggedFlow) through PreferenceFlowMapper2/PreferenceFlowMapper.
// 17 is the timeline's day summary (SwitchingFlowCollector kind 12; nothing builds it); 19 the sign-in state
// (SwitchingFlowCollector kind 14; DashboardViewModel builds it through app.prefs.TaggedFlow); the else kind picks a record
// out of its group by id (SwitchingFlowCollector kind 15; no file builds it with another kind).
// The other kinds stay in OperatorFlow.kt, out of the build (kotlinx flow internals: retry, take-while,
// running-fold and combine collectors, the UI's merged collectors, and a Compose collector).

/**
 * Flow whose collection is chosen by [kind]: [source] is the upstream and
 * [argument] is handed to the collector or operator built for that kind.
 */
class OperatorFlow(
    val kind: Int,
    val source: Any,
    val argument: Any,
) : Flow<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (source as Flow<Any?>).collect(SwitchingFlowCollector(0, collector, argument))
            5 -> (source as Flow<Any?>).collect(NotificationFlowMapper(collector, argument, 0))
            6 -> (source as Flow<Any?>).collect(NotificationFlowMapper(collector, argument, 1))
            // Unlike the other mapper kinds, this one requires the source to be another
            // OperatorFlow.
            7 -> (source as OperatorFlow).collect(NotificationFlowMapper(collector, argument, 2))
            8 -> (source as TaggedFlow).collect(PreferenceFlowMapper2(collector, argument, 1))
            9 -> (source as TaggedFlow).collect(PreferenceFlowMapper2(collector, argument, 5))
            10 -> (source as TaggedFlow).collect(PreferenceFlowMapper2(collector, argument, 7))
            11 -> (source as TaggedFlow).collect(PreferenceFlowMapper2(collector, argument, 10))
            12 -> (source as TaggedFlow).collect(PreferenceFlowMapper2(collector, argument, 13))
            13 -> (source as TaggedFlow).collect(PreferenceFlowMapper2(collector, argument, 18))
            14 -> (source as TaggedFlow).collect(PreferenceFlowMapper(collector, argument, 4))
            17 -> (source as Flow<Any?>).collect(SwitchingFlowCollector(12, collector, argument))
            19 -> (source as Flow<Any?>).collect(SwitchingFlowCollector(14, collector, argument))
            else -> (source as Flow<Any?>).collect(SwitchingFlowCollector(15, collector, argument))
        }
    }
}
