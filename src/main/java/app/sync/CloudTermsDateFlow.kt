package app.sync

import app.prefs.PreferenceFlowMapper2
import app.prefs.TaggedFlow
import app.prefs.UserPreferencesStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import org.joda.time.DateTime

/**
 * The date the cloud terms were accepted, as a DateTime (null while none is stored), through the tree's
 * preference mappers: TaggedFlow 3 reads the stored day (PreferenceFlowMapper2 kind 4) and
 * PreferenceFlowMapper2 kind 5 parses it with the store's time formatter, as the tree's OperatorFlow
 * kind 9 chains them. The SyncManager hands each change to the tree's TermsStatusLogger.
 */
@Suppress("UNCHECKED_CAST")
fun UserPreferencesStore.observeCloudTermsDateTime(): Flow<DateTime?> = flow {
    val downstream = this as FlowCollector<Any?>
    TaggedFlow(userPreferences.data, this@observeCloudTermsDateTime, 3)
        .collect(PreferenceFlowMapper2(downstream, this@observeCloudTermsDateTime, 5))
}
