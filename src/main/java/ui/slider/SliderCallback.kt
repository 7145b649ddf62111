/*
 * Bundles several unrelated callbacks behind one (Any?) -> Any?, where kind picks the branch and
 * receiver and extra are cast to that branch's types. Kinds other than 1 to 5, 8 and 9 fall to the
 * last branch, which counts users of a view's listener setup.
 */
package ui.slider

import D.p0_2
import L0.r0_2
import L0.s0_2
import W1.D_2
import W1.K_2
import android.view.View
import d0.e0_2
import v.D1_2
import v.T_2
import v.X0_2
import v.Y_2
import v.a1_2
import v.t0_2
import z.E0_2
import z.h0_2
import z.j0_2

// Several small callbacks in one class; [kind] selects the behaviour.
class SliderCallback(val kind: Int, val receiver: Any?, val extra: Any?) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val extra = this.extra
        val receiver = this.receiver
        // Branches return Unit except kind 1, which returns d_2.c's result, and the last, which
        // returns a new p0_2.
        return when (kind) {
            1 -> (receiver as D7.d_2).c(
                p1 as u7.b_2,
                extra
            )

            2 -> {
                receiver as D.n_2
                extra as v.f_2
                receiver.a.l(extra)
                Unit
            }

            3 -> {
                receiver as T_2
                extra as Y_2
                // v0.b_2.f(a, delta) yields a packed Long: Vertical reads its low 32 bits, any
                // other orientation the high 32, and those bits become a Float; a is -1f when
                // extra.C is set.
                val a = if (extra.C) -1f else 1f
                val float = v0.b_2.f(a, (p1 as v.t_2).a)
                val f = if (extra.y == t0_2.Vertical) float.toInt() else (float shr 32).toInt()
                receiver.a(Float.fromBits(f))
                Unit
            }

            4 -> {
                receiver as X0_2
                extra as a1_2
                val a = (p1 as v.t_2).a
                val a3 = if (extra.d == t0_2.Horizontal) {
                    v0.b_2.a(a, 0f, 1)
                } else {
                    v0.b_2.a(a, 0f, 2)
                }
                receiver.a(1, a3)
                Unit
            }

            5 -> {
                receiver as D1_2
                val value = receiver.e
                // The reset comes before the callback, so the amount is handed over once: with e
                // at 4.5 the callback gets 4.5 and e stays 0 unless the callback changes it.
                receiver.e = 0f
                (extra as (Float) -> Any?).invoke(value)
                Unit
            }

            // Kinds 8 and 9 share this body and differ only in receiver type and in the flag (o or
            // q) that picks the static r0_2.o call over the instance i call with 0f.
            8 -> {
                receiver as h0_2
                extra as s0_2
                if (receiver.o) {
                    val size = p1 as r0_2
                    r0_2.o(size, extra, size.O(receiver.m), size.O(receiver.n))
                } else {
                    val i = p1 as r0_2
                    i.i(
                        extra,
                        i.O(receiver.m),
                        i.O(receiver.n),
                        0f,
                    )
                }
                Unit
            }

            9 -> {
                receiver as j0_2
                extra as s0_2
                if (receiver.q) {
                    val size = p1 as r0_2
                    r0_2.o(size, extra, size.O(receiver.m), size.O(receiver.n))
                } else {
                    val i = p1 as r0_2
                    i.i(
                        extra,
                        i.O(receiver.m),
                        i.O(receiver.n),
                        0f,
                    )
                }
                Unit
            }

            else -> {
                receiver as E0_2
                val view = extra as View
                // Listeners are installed only for the first user.
                if (receiver.t == 0) {
                    val callback = receiver.u
                    D_2.k(view, callback)
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(callback)
                    K_2.i(view, callback)
                }
                // Raised after the check on every call, so only the first call sees 0.
                ++receiver.t
                p0_2(16, receiver, view)
            }
        }
    }
}
