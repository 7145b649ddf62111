package app.di

import android.content.Context
import androidx.work.WorkerParameters
import com.obvanex.notifications.NotificationsWorker

/**
 * The notifications worker's assisted factory (Hilt's `NotificationsWorker_AssistedFactory`, the
 * graph's provider 7, built once): it makes the worker with the graph's preferences store, alert
 * scheduler and IO dispatcher. Written from its callers (ServiceFactory case 7, NotificationsWorker).
 */
class AssistedFactory(private val provider: ServiceFactory) {
    fun create(context: Context, params: WorkerParameters): NotificationsWorker {
        val component = provider.holder
        return NotificationsWorker(
            context,
            params,
            component.createPreferencesStore(),
            component.createNetworkClient(),
            R5.a_2.a(),
        )
    }
}
