package app.ai.suggestions

import app.callbacks.LazyListIntervalContent
import app.di.NoOpDisposable
import app.di.ResourceFlagFunction
import app.di.SystemBarColors
import app.ui.SwitchLambda
import app.ui.content.DispatchLambda
import base.FunctionBase
import base.Unit as UnitValue
import com.obvanex.MainActivity
import edgetoedge.EdgeToEdge
import edgetoedge.SystemBarStyle
import encoding.UrlEncoder
import functions.Function0
import functions.Function1
import graphics.GraphicsLayerScope
import lambdas.ComposableLambda

/**
 * kind picks the behaviour; target and flag are read differently in each branch and are cast to
 * the type that branch expects.
 */
class HostLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val flag: Boolean
) : Function1 {

    /**
     * Secondary constructor with the arguments in reverse order; it forwards to the primary one
     * unchanged.
     */
    constructor(flag: Boolean, target: FunctionBase?, kind: Int) : this(kind, target, flag)

    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                val switchLambda = SwitchLambda(21)
                val switchLambda2 = SwitchLambda(22)
                val list = ExampleItems.items
                val size = list.size
                // The key and content-type lambdas close over the same list as the item content,
                // so item i always gets key and type from the same element.
                val keyLambda = DispatchLambda(4, switchLambda, list)
                val typeLambda = DispatchLambda(5, switchLambda2, list)
                // The number is a stable group key for the composable lambda; changing it makes
                // the items count as new groups.
                val composableLambda = ComposableLambda(
                    802480018,
                    LazyItemContent(list, this.flag, this.target as Function1, 0),
                    true
                )
                (p0 as LazyListIntervalContent).items(size, keyLambda, typeLambda, composableLambda)
                return UnitValue.instance
            }

            // Kind 2 (a graphics layer's alpha: opaque while the flag is set, else the value the target gives) is moved as it stood into HostLambda.kt.

            // Kind 3 (a file finder's list) is moved as it stood into HostLambda.kt.

            else -> {
                // Appends one byte, percent-encoding it unless it is in one of the safe sets
                val b1 = p0 as Byte
                val postSanitizerComposite = UrlEncoder.safeBytes
                val contains = postSanitizerComposite.contains(b1)
                val sb = this.target as StringBuilder
                if (contains || UrlEncoder.extraSafeBytes.contains(b1)) {
                    // Only bytes in the safe sets are appended as raw characters, so a safe byte
                    // maps straight to a single char.
                    sb.append(b1.toInt().toChar())
                } else if (this.flag && b1.toInt() == 32) {
                    sb.append('+')
                } else {
                    sb.append(UrlEncoder.percentEncode(b1))
                }
                return UnitValue.instance
            }
        }
    }
}
