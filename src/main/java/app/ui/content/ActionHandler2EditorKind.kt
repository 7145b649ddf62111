// ActionHandler2 kind 0 (the editor's picked start time), kind 3 (the app's RevenueCat log-in callback, which logs the
// replaced user id) and kind 18 (a one-argument function under the two-argument shape, with its constructor), moved as they stand out of app/ui/content/ActionHandler2.kt, whose other kinds are library lambdas and
// stay out of the build (see the README).
package app.ui.content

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
            else -> throw IllegalArgumentException("ActionHandler2 kind ${`$arity`} is not in the build")
        }
    }
}
