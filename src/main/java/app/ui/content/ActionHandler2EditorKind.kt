// ActionHandler2 kind 0 (the editor's picked start time), kind 22 (a drag on app/flow2/Chart.kt handed to its state), kind 3 (the app's RevenueCat log-in callback, which logs the
// replaced user id) and kind 18 (a one-argument function under the two-argument shape, with its constructor), moved as they stand out of app/ui/content/ActionHandler2.kt, whose other kinds are library lambdas and
// stay out of the build (see the README).
package app.ui.content

import H0.c
import app.billing.RevenueCatRepository
import app.regex.a
import com.revenuecat.purchases.CustomerInfo
import org.joda.time.LocalTime

/**
 * One Function2 shared by many call sites; `$arity` selects which branch of invoke runs, and
 * receiver must be the type that branch casts it to, or a ClassCastException is thrown.
 */
class ActionHandler2(
    @JvmField val receiver: Any?,
    @JvmField val `$arity`: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Arity 18 adapts a one-argument function to this two-argument shape, dropping the second
     * argument.
     */
    constructor(action: (Any?) -> Any?) : this(action, 18)

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        return when (`$arity`) {
            0 -> {
                val time = p1 as LocalTime
                val type = p2 as Int
                val newType = AiMessageType(time, type)
                (receiver as EditorViewModel).onAction(newType)
                Unit
            }
            3 -> {
                p1 as CustomerInfo
                p2 as Boolean
                (receiver as RevenueCatRepository).logger.javaClass
                io.sentry.hints.i_2.a("RevenueCat user id replaced", "RevenueCat")
                Unit
            }
            18 -> {
                p2 as Unit
                (receiver as Function1<Any?, Any?>).invoke(p1)
                Unit
            }
            22 -> {
                val change = p1 as H0.t_2
                p2 as v0.b_2
                val packed = change.c
                val unpackFloat1 = java.lang.Float.intBitsToFloat((packed shr 32).toInt())
                val unpackFloat2 = java.lang.Float.intBitsToFloat((packed and 0xffffffffL).toInt())
                (receiver as s6.h).c(unpackFloat1, unpackFloat2, true)
                Unit
            }
            else -> throw IllegalArgumentException("ActionHandler2 kind ${`$arity`} is not in the build")
        }
    }
}
