/*
 * Runs one of several actions chosen by an integer tag, casting the receiver and the argument to
 * the types that tag expects. Each shown tag returns Unit, and any other tag fails with an error.
 * NetworkCallbackRegistration builds tag 0 so it can unregister its network callback when the
 * channel closes.
 */
package app.network

import android.net.ConnectivityManager
import android.os.Build
import android.view.accessibility.AccessibilityManager
import V.b
import app.callback.NetworkStatusCallback
import app.connectivity.NetworkMonitor
import app.timeline.o
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class DispatchingLambda(
    val tag: Int,
    val receiver: Any?,
    val argument: Any?,
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // If the receiver or argument has the wrong type for the tag, the cast throws
        // ClassCastException before the action runs.
        return when (tag) {
            // Tag 0 removes the argument callback from the receiver monitor's connectivity
            // manager.
            0 -> {
                ((receiver as NetworkMonitor).connectivityManager as ConnectivityManager)
                    .unregisterNetworkCallback(argument as NetworkStatusCallback)
                Unit
            }

            // Tag 22 widens the receiver's b() result to Long and passes it to the argument,
            // skipping the call when b() returns null.
            22 -> {
                val selected = (receiver as V.C1_2).b()
                if (selected != null) {
                    (argument as (Long) -> Unit).invoke(selected.toLong())
                }
                Unit
            }

            // Tag 15 wraps the argument in e7.k_2 and hands it to the receiver's o.
            15 -> {
                (receiver as app.timeline.M0_2).o(e7.k_2(argument as e7.j0_2))
                Unit
            }

            18 -> {
                val player = receiver as e7.e_2
                // Tag 18 invokes the argument only when both g and d on the receiver are false.
                if (!player.g && !player.d) {
                    (argument as () -> Unit).invoke()
                }
                Unit
            }

            // The library kinds and the (scope, block) constructor stand in DispatchingLambdaLibraryKinds.kt, moved as they stood.
            else -> error("DispatchingLambda: kind $tag is not in the build")
        }
    }
}
