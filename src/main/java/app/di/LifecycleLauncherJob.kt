/*
 * Collects UI state only while the activity is started, cancelling collection on stop and
 * restarting it on each return.
 */
package app.di

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.obvanex.MainActivity
import kotlinx.coroutines.CoroutineScope

class LifecycleLauncherJob(private val activity: MainActivity) {

    suspend fun run(scope: CoroutineScope) {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            CollectUiStateJob(activity).run(scope = this)
        }
    }
}
