/*
 * Turns a no-argument callback into a one-argument function, and the kind fixed at construction
 * decides what happens. Some kinds run the callback and return Unit. Some return the callback's
 * result. Others feed that result into a graphics layer's alpha, a rect drawn in a draw scope, or
 * a lazy list item. A given instance always takes the same branch.
 */
package app.ai.suggestions

import app.callbacks.LazyListScope
import app.flow.item
import app.ui3.ItemContent
import base.Unit as UnitValue
import drawing.DrawScope
import functions.Function0
import functions.Function1
import graphics.Color
import graphics.GraphicsLayerScope
import lambdas.ComposableLambda

class ActionInvoker2(
    @JvmField val kind: Int,
    @JvmField val callback: Function0?
) : Function1 {

    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 runs the callback only when the argument is true. The cast throws if p0
                // is null or is not a Boolean.
                if (p0 as Boolean) {
                    this.callback!!.invoke()
                }
                return UnitValue.instance
            }

            1 -> {
                // Kinds 1 and 2 accept a null callback and then do nothing. The kinds that use !!
                // throw if the callback is null.
                val action = this.callback
                if (action != null) {
                    action.invoke()
                }
                return UnitValue.instance
            }

            2 -> {
                val action = this.callback
                if (action != null) {
                    action.invoke()
                }
                return UnitValue.instance
            }

            3 -> {
                this.callback!!.invoke()
                return UnitValue.instance
            }

            4 -> {
                this.callback!!.invoke()
                return UnitValue.instance
            }

            5 -> {
                return this.callback!!.invoke()
            }

            // The callback must return a Number, which becomes the layer's alpha. For example, 0.5
            // becomes 0.5f.
            6 -> {
                (p0 as GraphicsLayerScope).setAlpha((this.callback!!.invoke() as Number).toFloat())
                return UnitValue.instance
            }

            7 -> {
                // The callback must return a Color, and its packed value is what drawRect
                // receives.
                DrawScope.drawRect(p0 as DrawScope, (this.callback!!.invoke() as Color).value, 0L, 0.0f, 126)
                return UnitValue.instance
            }

            8 -> {
                this.callback!!.invoke()
                return UnitValue.instance
            }

            9 -> {
                this.callback!!.invoke()
                return UnitValue.instance
            }

            10 -> {
                (p0 as GraphicsLayerScope).setAlpha((this.callback!!.invoke() as Number).toFloat())
                return UnitValue.instance
            }

            11 -> {
                // Unlike kind 5, this kind converts the result to Float, so an Int 1 comes back as
                // 1.0f.
                return (this.callback!!.invoke() as Number).toFloat()
            }

            // The callback is not invoked here. It is passed on, wrapped in ItemContent with kind
            // 3, as the content of one lazy list item.
            12 -> {
                (p0 as LazyListScope).item(content = ComposableLambda(-522571017, ItemContent(3, this.callback), true))
                return UnitValue.instance
            }

            13 -> {
                this.callback!!.invoke()
                return UnitValue.instance
            }

            else -> {
                // Any kind outside 0–13 returns the callback's own result, the same as kind 5.
                return this.callback!!.invoke()
            }
        }
    }
}
