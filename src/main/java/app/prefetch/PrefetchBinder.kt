package app.prefetch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The lifecycle binding app.ui.compose2.ComposeLambda2 kind 15 restarts as `PrefetchBinder.bind(owner, onEvent,
 * onDispose)`: its body and callers are in no file. Written from the restart's arguments alone, plainly:
 * while composed, each lifecycle event of [owner] goes to [onEvent]; on leaving, the observer goes and
 * [onDispose] runs.
 */
object PrefetchBinder {
    @JvmStatic
    @Composable
    fun bind(owner: LifecycleOwner, onEvent: (Lifecycle.Event) -> Unit, onDispose: () -> Unit) {
        DisposableEffect(owner) {
            val observer = LifecycleEventObserver { _, event -> onEvent(event) }
            owner.lifecycle.addObserver(observer)
            onDispose {
                owner.lifecycle.removeObserver(observer)
                onDispose()
            }
        }
    }
}
