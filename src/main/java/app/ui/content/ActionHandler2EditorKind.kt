// ActionHandler2 kind 0 (the editor's picked start time), moved as it stands out of app/ui/content/ActionHandler2.kt, whose
// other kinds (library lambdas: the flow invariant check, RevenueCat, HTTP headers, layout) stay out of the build.
package app.ui.content

import org.joda.time.LocalTime

/**
 * One Function2 shared by many call sites; `$arity` selects which branch of invoke runs, and
 * receiver must be the type that branch casts it to, or a ClassCastException is thrown.
 */
class ActionHandler2(
    @JvmField val receiver: Any?,
    @JvmField val `$arity`: Int,
) : Function2<Any?, Any?, Any?> {

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        return when (`$arity`) {
            0 -> {
                val time = p1 as LocalTime
                val type = p2 as Int
                val newType = AiMessageType(time, type)
                (receiver as EditorViewModel).onAction(newType)
                Unit
            }
            else -> throw IllegalArgumentException("ActionHandler2 kind ${`$arity`} is not in the build")
        }
    }
}
