@file:JvmName("PreferenceFlowMappers")
package app.prefs

import kotlinx.coroutines.flow.FlowCollector

// The preference mappers as R8's OperatorFlow builds them (kinds 8-14, app/flow/OperatorFlowNotificationKinds.kt):
// over its untyped argument, the preference store.

fun PreferenceFlowMapper2(collector: FlowCollector<Any?>, store: Any, kind: Int): PreferenceFlowMapper2 =
    PreferenceFlowMapper2(collector, store as UserPreferencesStore, kind)

fun PreferenceFlowMapper(downstream: FlowCollector<Any?>, store: Any, mappingType: Int): PreferenceFlowMapper =
    PreferenceFlowMapper(downstream, store as UserPreferencesStore, mappingType)
