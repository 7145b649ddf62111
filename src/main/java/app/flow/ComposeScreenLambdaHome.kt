package app.flow

import N2.getValue
import N2.w
import app.navigation.DeleteTaskUseCase
import com.google.android.gms.internal.play_billing.s0_2
import d0.P
import d0.e0
import d0.f
import d0.h
import d0.p0
import d0.q

/**
 * Kind 0: the home graph's inbox route content (`s0_2.j`, R8's form of app.inbox.InboxScreen) over the window's
 * adaptive info [first] and the editor callback [second], moved as it stands from the R8 merge
 * app/flow/ComposeScreenLambda.kt (nothing builds it: HomeNavGraphBuilder calls InboxScreen by name).
 * Kind 1: the root graph's home destination (LayoutAction kind 1 wraps it in `ComposableLambda`): the home
 * screen (`io.sentry.config.a_2.k`) over the window's adaptive info [first] and the root nav
 * controller [second], with the entry's SavedStateHandle and the callbacks that open the premium
 * screen, the editor and the premium dialog. Moved as it stands from kind 1 of the R8 merge
 * app/flow/ComposeScreenLambda.kt (its other kinds read library internals and stay out).
 */
class ComposeScreenLambda(val kind: Int, val first: Any, val second: Any) :
    (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (this.kind) {
            0 -> {
                // Only the composer argument is read here; p1, p2 and p4 are unused in this
                // branch.
                val composer = p3 as d0.n_2
                val composerImpl = composer as d0.s_2
                composerImpl.e0(-1168718639)
                val onTask = second as j9.p_2<Any?, Any?, Any?, Any?, Any?>
                val changed = composerImpl.f(onTask)
                var remembered = composerImpl.P()
                // The adapter is rebuilt only when onTask changes identity or nothing is stored
                // yet, so recomposition keeps the same callback instance.
                if (changed || remembered === d0.m_2.a) {
                    remembered = TaskCallbackAdapter(onTask, 0)
                    composerImpl.p0(remembered)
                }
                val taskCallback = remembered as j9.p_2<Any?, Any?, Any?, Any?, Any?>
                composerImpl.q(false)
                s0_2.j(null, null, first as W.f_2, taskCallback, composerImpl, 0, 3)
                return U8.C_2.a
            }
        }
        check(kind == 1) { "ComposeScreenLambda kind $kind" }
                val entry = p2 as N2.l_2
                val composer = p3 as d0.n_2
                // The entry's state is read on every recomposition, so a new value flows straight
                // into the screen call.
                val savedState = entry.w.getValue() as androidx.lifecycle.O_2
                val composerImpl = composer as d0.s_2
                composerImpl.e0(270006605)
                val navController = second as N2.H_2
                val firstChanged = composerImpl.h(navController)
                var firstRemembered = composerImpl.P()
                val empty = d0.m_2.a
                // Each of the three callbacks has its own group and slot; all depend only on
                // navController, so they are recreated together when it changes.
                if (firstChanged || firstRemembered === empty) {
                    firstRemembered = DeleteTaskUseCase(navController, 2)
                    composerImpl.p0(firstRemembered)
                }
                val firstAction = firstRemembered as j9.k_2<Any?, Any?>
                composerImpl.q(false)
                // Group keys must stay distinct and in this order, or the remembered slots shift
                // onto the wrong callbacks.
                composerImpl.e0(270020622)
                val taskChanged = composerImpl.h(navController)
                var taskRemembered = composerImpl.P()
                if (taskChanged || taskRemembered === empty) {
                    taskRemembered = TaskCallbackAdapter(navController, 1)
                    composerImpl.p0(taskRemembered)
                }
                val taskAction = taskRemembered as j9.p_2<Any?, Any?, Any?, Any?, Any?>
                composerImpl.q(false)
                composerImpl.e0(270035372)
                val secondChanged = composerImpl.h(navController)
                var secondRemembered = composerImpl.P()
                if (secondChanged || secondRemembered === empty) {
                    secondRemembered = DeleteTaskUseCase(navController, 3)
                    composerImpl.p0(secondRemembered)
                }
                val secondAction = secondRemembered as j9.k_2<Any?, Any?>
                composerImpl.q(false)
                io.sentry.config.a_2.k(null, first as W.f_2, savedState, firstAction, taskAction, secondAction, composerImpl, 0)
                return U8.C_2.a
    }
}
