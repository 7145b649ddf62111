// ComposableSlotLambda's kinds 5 and 9 (the troubleshooting log's and the editor card's top bar action, which
// app/help/ui/HelpScreenContent builds), moved as they stand out of app/ai/suggestions/ComposableSlotLambda.kt,
// which stays out of the build: its kind 4's chip label is app.ui.compose.ComposeContentLambda (out), and its
// other kinds' names are in no file yet.
package app.ai.suggestions

import androidx.compose.runtime.MutableState
import app.resultbar.ResultBarIcons
import app.topbar.TopBarAction
import app.topbar.TopBarIcons
import d0.*

internal class ComposableSlotLambda(
    val state: MutableState<Any?>,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Each kind casts o2 to the composer and o3 to the changed-flags Int; passing other types
     * throws ClassCastException.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        val modifier = p0.r_2.b
        val empty = d0.m_2.a
        val state = this.state
        when (kind) {
            5 -> {
                val barScope = o1 as z.v0_2
                val composer = o2 as d0.n_2
                val changed = (o3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as d0.s_2
                    if (impl.E()) {
                        impl.X()
                        return Unit
                    }
                }
                val local = O0.q0_2.e
                val impl = composer as d0.s_2
                val platformService = impl.j(local) as O0.m0_2
                impl.e0(-1524813251)
                // The top bar action depends on both the platform service and the state, so a
                // change to either rebuilds the remembered callback.
                val invalid = impl.h(platformService) or impl.f(state)
                var remembered = impl.P()
                if (invalid || remembered === empty) {
                    remembered = TopBarAction(platformService, state, 0)
                    impl.p0(remembered)
                }
                val onClick = remembered as () -> Unit
                impl.q(false)
                // 1572864 and 62 are the changed and default bitmasks for the button call.
                V.p4_2.h(onClick, null, false, null, null, null, TopBarIcons.buttonIcon, impl, 1572864, 62)
            }
            9 -> {
                val barScope = o1 as z.v0_2
                val composer = o2 as d0.n_2
                val changed = (o3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as d0.s_2
                    if (impl.E()) {
                        impl.X()
                        return Unit
                    }
                }
                val local = O0.q0_2.e
                val impl = composer as d0.s_2
                val platformService = impl.j(local) as O0.m0_2
                impl.e0(1167717689)
                val invalid = impl.h(platformService) or impl.f(state)
                var remembered = impl.P()
                if (invalid || remembered === empty) {
                    // Same as kind 5 except the action selector 1 and the result bar icon.
                    remembered = TopBarAction(platformService, state, 1)
                    impl.p0(remembered)
                }
                val onClick = remembered as () -> Unit
                impl.q(false)
                V.p4_2.h(onClick, null, false, null, null, null, ResultBarIcons.buttonIcon, impl, 1572864, 62)
            }
        }
        return Unit
    }
}
