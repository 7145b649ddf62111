/*
 * Inside the block that S_2.j runs for the STARTED state, the activity view state's pending stream
 * is collected into a ListEmitter of kind 0, which refreshes widgets on each emission.
 */
package app.di

import androidx.lifecycle.S_2
import androidx.lifecycle.o_2

import com.obvanex.MainActivity

import app.flow3.StateStream

class LifecycleStarter(
    private val activity: MainActivity,
) {
    suspend fun startStateFlowCollection() {
        val lifecycle = activity.lifecycle
        S_2.j(lifecycle, o_2.STARTED) {
            val value = activity.viewState.value as ListResult
            val q = ListEmitter(activity, 0)
            (value.pending.flow as StateStream<*>).collect(q)
        }
    }
}
