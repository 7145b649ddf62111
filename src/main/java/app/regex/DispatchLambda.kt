package app.regex

import app.inbox.InboxTaskViewEntity
import app.inbox.SuspendCallLambda
import app.notifications.flow.EventBus
import com.obvanex.MainActivity

// Kinds 12 and 15 of R8's DispatchLambda group, moved here with the class and its constructors:
// MainActivity's handler on the end of the symbols loading (app.di.SetupContentJob registers it as
// app.callbacks.ActivityCallback(activity, 12)) and the inbox widget's checkbox callback
// (app.inbox.PaywallContentLambda builds it as actions.StateLambda(eventBus, 15)).
/**
 * Generic dispatch lambda; the kind selects the body.
 */
class DispatchLambda(val target: Any?, val kind: Int) : Function1<Any?, Any?> {

    /**
     * The extra argument is dropped, and target and kind come in the other order.
     */
    constructor(kind: Int, target: Any?, extra: Any?) : this(target, kind)

    /**
     * Each kind casts target and p0 to its own types, so a kind paired with the wrong target or
     * argument fails with a ClassCastException at the first cast.
     */
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            12 -> {
                val failure = p0 as Throwable?
                if (failure != null) {
                    val activity = target as MainActivity
                    // reading the lateinit logger fails if it is not initialised yet
                    activity.logger
                    io.sentry.hints.i_2.a("SymbolsDeferred completed with error", "MainActivity")
                    activity.logger
                    io.sentry.hints.i_2.d(null, failure)
                }
                return Unit
            }
            15 -> {
                val task = p0 as InboxTaskViewEntity
                val eventBus = target as EventBus
                Ea.F_2.H(SuspendCallLambda(eventBus, task, null))
                return Unit
            }
            // The other kinds (regex groups, lazy-list, pager and text internals, postgrest, ktor, the
            // paywall's and the notifications' callbacks) stand in
            // DispatchLambdaOtherKinds.kt, out of the build.
            else -> return Unit
        }
    }
}
