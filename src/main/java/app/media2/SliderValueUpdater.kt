/*
 * Writes each animation frame's value and velocity into the player's state, casting both to
 * MutableFloatState. It also stores the value in the shared float ref, and both ix branches do the
 * same.
 */
package app.media2

import androidx.compose.runtime.MutableFloatState
import app.motion.MediaControllerHelper
import kotlin.jvm.internal.Ref

class SliderValueUpdater(private val player: MediaControllerHelper, private val h: Ref.FloatRef, private val
ix: Int) : Function2<Float, Float, Unit> {



    override fun invoke(p1: Float, p2: Float) {
        when (ix){
            0 -> {
                (player.state.valueState as MutableFloatState).floatValue = p1
                (player.state.velocityState as MutableFloatState).floatValue = p2
                // The shared ref keeps the latest value for whoever owns it.
                h.element = p1
            }
            else -> {
                (player.state.valueState as MutableFloatState).floatValue = p1
                (player.state.velocityState as MutableFloatState).floatValue = p2
                h.element = p1
            }
        }

    }
}
