@file:Suppress("UNCHECKED_CAST")

package app.ui2

import app.common.CommonUi
import app.forms.BackAction
import app.navigation.RouteAction
import kotlin.jvm.internal.FunctionBase
import navigation.NavController
import runtime.ComposerImpl
import runtime.ComposerMarkers
import runtime.endGroup

/**
 * The symbols route's content: kind 20 (the else-branch) of the R8 merge app/ui2/ComposeContentLambda.kt,
 * moved as it stands (the merge's other kinds, other screens' pieces, stay out of the build). The editor
 * graph makes it as `ComposeContentLambda(20, navigateUp, navController)`: the symbol picker
 * (CommonUi.screen), whose locked symbols open the "icons" paywall through [firstArg] and whose pick
 * goes back to the editor (RouteAction kind 5).
 */
class ComposeContentLambda(
    val caseIndex: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : Function3<Any?, Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?>, FunctionBase<Any?> {
    /**
     * Navigation calls a route's content with its scope first (scope, entry, composer, changed); the
     * content reads no scope. The arity is the route's, as Kotlin's cast to a function type checks it.
     */
    override val arity: Int
        get() = 4

    override fun invoke(scope: Any?, entry: Any?, composerArg: Any?, flagsArg: Any?): Any? = invoke(entry, composerArg, flagsArg)

    override fun invoke(receiver: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val empty = ComposerMarkers.empty
        when (caseIndex) {
            else -> {
                val impl = composerArg as ComposerImpl
                impl.startReplaceGroup(-1672629393)
                val route = firstArg as RouteAction
                val routeChanged = impl.changed(route)
                var back = impl.rememberedValue()
                // BackAction is rebuilt when the route changes by equality. The navigate action
                // below is compared by instance.
                if (routeChanged || back === empty) {
                    back = BackAction(route, 2)
                    impl.updateRememberedValue(back)
                }
                val onBack = back as () -> Unit
                impl.endGroup(false)
                impl.startReplaceGroup(-1672626381)
                val navController = secondArg as NavController
                val controllerChanged = impl.changedInstance(navController)
                var navigate = impl.rememberedValue()
                if (controllerChanged || navigate === empty) {
                    navigate = RouteAction(navController, 5)
                    impl.updateRememberedValue(navigate)
                }
                val onNavigate = navigate as (Any?) -> Unit
                impl.endGroup(false)
                CommonUi.screen(null, onBack, onNavigate, impl, 0)
                return Unit
            }
        }
    }
}
