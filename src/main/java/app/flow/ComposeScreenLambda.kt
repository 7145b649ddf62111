/*
 * Reads a size value and a Resources string from the composer, remembers one coroutine scope, and
 * builds optional titles for the two panes that the navigator in first returns. These inputs feed
 * a remembered j9.k_2 callback, which is rebuilt only when one of them changes. The pane scope's c
 * call then combines navigator, size, second and that callback, and its result goes to p4_2.n.
 * kind is stored, but every value takes the same branch.
 */
package app.flow

import V.F2_2
import V.p4_2
import X.J0_2
import X.o0_2
import android.content.res.Resources
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.navigation.DeleteTaskUseCase
import com.google.android.gms.internal.play_billing.s0_2

/**
 * first must be an X.U_2 and second an x.p_2, or invoke throws ClassCastException.
 */
class ComposeScreenLambda : j9.p_2 {
    val kind: Int
    val first: Any
    val second: Any

    /**
     * Only p1 and p3 are read; p2 and p4 are ignored, and the result is always U8.C_2.a.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (this.kind) {
            else -> {
                val paneScope: o0_2 = p1 as J0_2
                val composer = p3 as d0.n_2
                val sizeLocal = F2_2.c
                val composerImpl = composer as d0.s_2
                val paneSize = (composerImpl.j(sizeLocal) as m1.f_2).m
                var rememberedScope = composerImpl.P()
                val empty = d0.m_2.a
                // d0.b_2.o builds the scope, and p0 stores it, only when P() returns the empty
                // sentinel; otherwise the value P() returned is reused as the scope.
                if (rememberedScope === empty) {
                    rememberedScope = d0.b_2.o(composerImpl)
                    composerImpl.p0(rememberedScope)
                }
                val coroutineScope = rememberedScope as Ea.C_2
                val string = (composerImpl.j(AndroidCompositionLocals_androidKt.c) as Resources).getString(2131820864)
                val navigator = first as X.U_2
                val detailPane = navigator.e()
                val detailTitle: String?
                if (detailPane != null) {
                    composerImpl.e0(1054867492)
                    detailTitle = s0_2.K(2131820865, arrayOf<Any?>(detailPane.a(composerImpl)), composerImpl)
                    composerImpl.q(false)
                } else {
                    composerImpl.e0(1055030955)
                    composerImpl.q(false)
                    detailTitle = null
                }
                val listPane = navigator.i()
                val listTitle: String?
                if (listPane != null) {
                    composerImpl.e0(1055149158)
                    listTitle = s0_2.K(2131820863, arrayOf<Any?>(listPane.a(composerImpl)), composerImpl)
                    composerImpl.q(false)
                } else {
                    composerImpl.e0(1055310699)
                    composerImpl.q(false)
                    listTitle = null
                }
                // Every input is checked so the semantics callback is rebuilt when any of them changes
                val changed = composerImpl.f(string) or composerImpl.f(detailTitle) or composerImpl.f(listPane) or
                        composerImpl.f(listTitle) or composerImpl.h(coroutineScope) or composerImpl.f(navigator)
                var remembered = composerImpl.P()
                // The f and h checks are joined with non-short-circuit or, so all six run on every
                // pass before this test.
                if (changed || remembered === empty) {
                    remembered = X.I_2(string, detailTitle, listPane, listTitle, coroutineScope, navigator)
                    composerImpl.p0(remembered)
                }
                val paneCallback = remembered as j9.k_2
                p4_2.n(paneScope.c(navigator, paneSize, second as x.p_2, paneCallback), null, null, null, second as x.p_2, composerImpl, 24576)
                return U8.C_2.a
            }
        }
    }

    constructor(kind: Int, f: Any, s: Any) {
        this.kind = kind
        this.first = f
        this.second = s
    }
}
