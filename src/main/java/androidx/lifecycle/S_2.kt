package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/** R8 name of androidx.lifecycle's RepeatOnLifecycleKt: [j] = `Lifecycle.repeatOnLifecycle`. */
object S_2 {
    @JvmStatic
    suspend fun j(lifecycle: Lifecycle, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) =
        lifecycle.repeatOnLifecycle(state, block)
}
