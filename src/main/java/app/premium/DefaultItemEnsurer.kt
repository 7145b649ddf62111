package app.premium

import planner.task.End
import app.prefs.UserPreferencesStore
import kotlinx.coroutines.flow.first

/**
 * Toggles [End] in the "/" slide items: removes it when present, otherwise inserts it first.
 */
internal class DefaultItemEnsurer(private val owner: PremiumViewModel) {

    /**
     * Removing drops every End entry, so duplicates disappear too; inserting at index zero puts
     * End first.
     */
    suspend fun ensure() {
        val list = owner.preferences.timedAlerts().first()
        if (list.contains(End)) {
            val filtered = list.filter { it !is End }
            owner.preferences.setTimedAlerts(filtered)
        } else {
            val mutable = list.toMutableList()
            mutable.add(0, End)
            owner.preferences.setTimedAlerts(mutable)
        }
    }
}
