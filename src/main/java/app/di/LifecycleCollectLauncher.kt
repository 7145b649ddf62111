package app.di

import androidx.lifecycle.S_2
import androidx.lifecycle.o_2

import kotlinx.coroutines.flow.onEach

import com.obvanex.MainActivity

import kotlinx.coroutines.flow.collect
import state.StateFlowHolder

class LifecycleCollectLauncher(
    private val activity: MainActivity,
    private val stateHolder: StateFlowHolder,
) {
    suspend fun collectStateOnStart() {
        val lifecycle = activity.lifecycle
        // Collection only runs while the activity is at least started
        S_2.j(lifecycle, o_2.STARTED) {
            // viewState is read inside the block, so each run collects from whichever ListResult
            // is current at that moment.
            val value = activity.viewState.value as ListResult
            val m = SetValueContinuation(stateHolder, null)
            // The view model's updates run through the frame m (onEach), then collect (R8 inlined both).
            value.updates.onEach(m as suspend (Any?) -> Unit).collect()
        }
    }
}
