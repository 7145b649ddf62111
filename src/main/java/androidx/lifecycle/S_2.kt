package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.CoroutineScope

/**
 * R8 name of androidx.lifecycle's RepeatOnLifecycleKt: [j] = `Lifecycle.repeatOnLifecycle`; R8 put
 * SavedStateHandleSupport's [c] = `createSavedStateHandle` in with it.
 */
object S_2 {
    @JvmStatic
    suspend fun j(lifecycle: Lifecycle, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) =
        lifecycle.repeatOnLifecycle(state, block)

    @JvmStatic
    fun c(extras: CreationExtras): SavedStateHandle = extras.createSavedStateHandle()
}
