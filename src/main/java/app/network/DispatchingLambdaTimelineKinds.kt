package app.network

import android.net.ConnectivityManager
import android.os.Build
import android.view.accessibility.AccessibilityManager
import app.callback.NetworkStatusCallback
import app.connectivity.NetworkMonitor
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * Kinds 15 and 18 of R8's DispatchingLambda, moved here as they stood: the timeline's (R8 package e7, whose
 * view model key is "e7.M0"): an action handed to the timeline view model `app.timeline.M0_2.o`, and a
 * callback run while the state `e7.e_2` (the one app/compose/lambdas/SliderContentWrapper.java passes on)
 * is neither `g` nor `d`. Out of the build: those e7 names are in no file.
 */
class DispatchingLambdaTimelineKinds(
    val tag: Int,
    val receiver: Any?,
    val argument: Any?,
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (tag) {
            15 -> {
                (receiver as app.timeline.M0_2).o(e7.k_2(argument as e7.j0_2))
                Unit
            }

            18 -> {
                val player = receiver as e7.e_2
                if (!player.g && !player.d) {
                    (argument as () -> Unit).invoke()
                }
                Unit
            }

            else -> Unit
        }
    }
}
