/*
 * Runs one of many small bodies on the target it was built with, chosen by the integer kind, with
 * the argument cast to whatever that kind expects. Kinds 2 and 4 share one drag-to-scroll
 * algorithm. Kinds 16 and 17 unpack a size held as two float bit patterns in one Long. Kind 9
 * fills an HTTP request builder from request settings, and most other kinds forward to a single
 * call. Each invoke reads only the target, the kind and its argument, while the target's own
 * fields carry any state from one call to the next.
 */
package app.regex

import android.graphics.drawable.Drawable
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.di.SyncViewModel
import app.inbox.InboxTaskViewEntity
import app.inbox.SuspendCallLambda
import app.notifications.flow.EventBus
import app.notifications2.NotificationItemContent
import app.notifications2.NotificationsComposables
import app.notifications2.NotificationsState
import app.paywall2.PremiumViewModel
import app.paywall2.ShowErrorEvent
import app.ui.content.FactoryLambda
import app.ui.content.IndexedItemGetter
import app.ui.content.IndexedKeyLambda
import app.ui.content.PopupSection
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.obvanex.MainActivity
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Generic dispatch lambda; the kind selects the body.
 */
class DispatchLambda(val target: Any?, val kind: Int) : Function1<Any?, Any?> {

    /**
     * The extra argument is dropped, and target and kind are swapped into the primary
     * constructor's order.
     */
    constructor(kind: Int, target: Any?, extra: Any?) : this(target, kind)

    /**
     * Each branch casts p0 and target to its own types, so a kind paired with the wrong values
     * fails with ClassCastException.
     */
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            // MatchGroupCollection.get returns null for a group that took no part in the match.
            0 -> return (target as MatchGroupCollection).get(p0 as Int)
            1 -> {
                val provider = target as B.r_2
                return provider.S0(p0 as Int, provider.p)
            }
            2 -> {
                // The delta is negated here and negated again on return, so the result is the
                // amount taken, in the caller's sign. For example, p0 = 3 with nothing left over
                // returns 3.
                var pending = -(p0 as Float)
                val u = target as B.J_2
                // A direction whose check fails (c() for a negative amount, a() for a positive
                // one) is dropped whole, and 0 is returned.
                if ((pending < 0f && !u.c()) || (pending > 0f && !u.a())) {
                    pending = 0f
                } else {
                    // The accumulator should start within half a pixel of zero; if it does not,
                    // the message is reported and the drag still goes on.
                    if (!(abs(u.h) <= 0.5f)) y.a_2.c("entered drag with non-zero pending scroll")
                    u.d = true
                    // Fractions build up in h until they pass half a pixel. For example, 0.2 plus
                    // 0.4 gives 0.6, which rounds to a 1-pixel shift.
                    u.h += pending
                    if (abs(u.h) > 0.5f) {
                        val overscroll = u.h
                        val pixels = Math.round(overscroll)
                        // If there is a previous state, it must take the same shift too. When it
                        // cannot, the whole result is dropped, so the two never get out of step.
                        var result: B.u_2? = (u.f.value as B.u_2).f(pixels, !u.b)
                        if (result != null) {
                            val previous = u.c
                            if (previous != null) {
                                val shifted = previous.f(pixels, true)
                                if (shifted != null) {
                                    u.c = shifted
                                } else {
                                    result = null
                                }
                            }
                        }
                        if (result != null) {
                            u.g(result, u.b, true)
                            D.J_2.p(u.v)
                            u.i(overscroll - u.h, result)
                        } else {
                            // When no shifted state exists, the optional handle is notified and
                            // the current state is passed on in its place.
                            u.k?.m()
                            u.i(overscroll - u.h, u.h())
                        }
                    }
                    // If more than half a pixel is still unapplied, it is taken out of pending and
                    // the accumulator is cleared. For example, pending -3 with h left at -1.2
                    // gives -1.8, so 1.8 is returned.
                    if (!(abs(u.h) <= 0.5f)) {
                        pending -= u.h
                        u.h = 0f
                    }
                }
                return -pending
            }
            3 -> return (target as C.A_2).d(p0 as Int)
            4 -> {
                // Same algorithm as kind 2, run on a target of another type whose accumulator is
                // g.
                var pending = -(p0 as Float)
                val u = target as C.F_2
                if ((pending < 0f && !u.c()) || (pending > 0f && !u.a())) {
                    pending = 0f
                } else {
                    if (!(abs(u.g) <= 0.5f)) y.a_2.c("entered drag with non-zero pending scroll")
                    u.g += pending
                    if (abs(u.g) > 0.5f) {
                        val overscroll = u.g
                        val pixels = overscroll.roundToInt()
                        var result: C.t_2? = (u.e.value as C.t_2).f(pixels, !u.b)
                        if (result != null) {
                            val previous = u.c
                            if (previous != null) {
                                val shifted = previous.f(pixels, true)
                                if (shifted != null) {
                                    u.c = shifted
                                } else {
                                    result = null
                                }
                            }
                        }
                        if (result != null) {
                            u.f(result, u.b, true)
                            D.J_2.p(u.r)
                            u.h(overscroll - u.g, result)
                        } else {
                            u.j?.m()
                            u.h(overscroll - u.g, u.g())
                        }
                    }
                    if (!(abs(u.g) <= 0.5f)) {
                        pending -= u.g
                        u.g = 0f
                    }
                }
                return -pending
            }
            5 -> return D.K_2(target as D.M_2, 0)
            6 -> return D.K_2(target as D.X_2, 2)
            // A null target answers true without a call.
            7 -> return (target as m0.f_2?)?.a(p0) ?: true
            8 -> {
                val drag = p0 as Float
                val carousel = target as E.Q_2
                val pageSize = carousel.b.o()
                val state = carousel.b
                // The drag is turned into whole pages, with a zero page size giving 0 to avoid a
                // division by zero. For example, drag 250 over size 100 gives 2.5, which
                // roundToInt makes 3, and that is added to the current page before j.
                val pages = (if (pageSize != 0) drag / state.o() else 0f).roundToInt()
                val page = state.j(state.k() + pages)
                state.s.g(page)
                return Unit
            }
            9 -> {
                val builder = p0 as d8.c_2
                val requestSettings = target as K7.b_2
                builder.c(requestSettings.k())
                Z5.a_2.o(builder, h8.b_2.a)
                builder.c.x0(requestSettings.a())
                // The Prefer header holds the settings' values joined by commas, and each query
                // value becomes a one-item list.
                builder.c.M0("Prefer", requestSettings.p().joinToString(","))
                val parameters = builder.a.j
                val values = requestSettings.o().mapValues { listOf(it.value as String) }
                Z6.h.p(parameters.m as h8.n_2, h8.y_2(values, 0))
                // A select parameter is added only when the representation is H7.d_2.
                if (requestSettings.n() is H7.d_2) {
                    val representation = requestSettings.n() as H7.d_2
                    parameters.p("select", representation.b)
                }
                val body = requestSettings.m()
                if (body != null) {
                    var type: q9.y_2? = null
                    builder.d = body
                    val bodyClass: q9.d_2 = kotlin.jvm.internal.A_2.a.b(kotlinx.serialization.json.b_2::class.java)
                    // If the body's type cannot be resolved, type stays null and the body still
                    // goes with its class alone.
                    try {
                        type = kotlin.jvm.internal.A_2.b(kotlinx.serialization.json.b_2::class.java)
                    } catch (e: Throwable) {
                        // the type stays null when it cannot be resolved
                    }
                    builder.b(u8.a_2(bodyClass, type))
                }
                // A blank profile sends no header. The two compared methods get Accept-Profile,
                // and every other method gets Content-Profile.
                if (!requestSettings.l().isBlank()) {
                    val method = builder.b
                    if (method != h8.t_2.b && method != h8.t_2.e) {
                        Z8.b_2.B(builder, "Content-Profile", requestSettings.l())
                    } else {
                        Z8.b_2.B(builder, "Accept-Profile", requestSettings.l())
                    }
                }
                return Unit
            }
            10 -> {
                val path = p0 as V0.x_2
                val ftsCondition = T.G_2(
                    I.P_2.Cursor,
                    (target as T.k_2).a(),
                    T.F_2.Middle,
                    true,
                )
                path.j(T.H_2.c, ftsCondition)
                return Unit
            }
            11 -> {
                val pending = p0 as Float
                val state = target as I.G0_2
                // The move is clamped so the position stays between 0 and the bound, and the
                // clamped amount is returned. For example, position 90, bound 100 and pending 20
                // give a move of 10.
                val x = state.a.f() + pending
                val pixels =
                    when {
                        x > state.b.f() -> state.b.f() - state.a.f()
                        x < 0f -> -state.a.f()
                        else -> pending
                    }
                state.a.g(state.a.f() + pixels)
                return pixels
            }
            // Kind 13 (a failed RevenueCat user-id change, logged) is moved as it stood into DispatchLambda.kt.
            16 -> {
                val scope = p0 as y0.e_2
                // The Long holds the width's float bits in its high 32 bits and the height's in
                // its low 32. The line runs from (width/2, 0) to (width/2, height), so width 40
                // and height 20 give (20,0) to (20,20).
                val width = Float.fromBits((scope.a() shr 32).toInt())
                val startOffset = ((width / 2f).toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
                val halfWidth = Float.fromBits((scope.a() shr 32).toInt()) / 2f
                val height = Float.fromBits((scope.a() and 0xffffffffL).toInt())
                val endOffset = (halfWidth.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                val strokeWidth = scope.O(3)
                y0.e_2.Q(scope, target as w0.C_2, startOffset, endOffset, strokeWidth, null, 0f, 496)
                return Unit
            }
            17 -> {
                val size = p0 as y0.e_2
                val canvas = size.E().L()
                // Both dimensions are cut to whole pixels before the drawable is fitted to them.
                val width = Float.fromBits((size.a() shr 32).toInt()).toInt()
                val height = Float.fromBits((size.a() and 0xffffffffL).toInt()).toInt()
                val android = target as Drawable
                android.setBounds(0, 0, width, height)
                android.draw(w0.b_2.a(canvas))
                return Unit
            }
            18 -> {
                val event = p0 as K.a_2
                val node = target as O.b_2
                node.o.invoke(event, N0.f_2.i(node, AndroidCompositionLocals_androidKt.b))
                return Unit
            }
            19 -> {
                val node = p0 as N0.H0_2
                // Any other node type is refused with an exception. A matching node's data goes to
                // the target lambda, and true is returned.
                if (node !is O.a_2) throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                (target as DispatchLambda).invoke(node.m)
                return true
            }
            20 -> {
                @Suppress("UNCHECKED_CAST")
                (p0 as Function1<Any?, Any?>).invoke(target as K.a_2)
                return Unit
            }
            // Kind 21 (the premium restore's store error, shown) is moved as it stood into DispatchLambda.kt.
            22 -> {
                val scope = p0 as O7.e_2
                // The installed-instances map is fetched, or made through FactoryLambda(16), on
                // first use.
                val installedKey = V7.D_2.a
                val factory = FactoryLambda(16)
                val installed = scope.u.a(installedKey, factory) as o8.i_2
                val configs = scope.w.b
                val plugin = target as V7.C_2
                // A config must already be registered under the plugin's key, or the !! throws.
                val config = configs[plugin.key]!!
                @Suppress("UNCHECKED_CAST")
                val instance = plugin.m(config as Function1<Any?, Unit>)
                plugin.b(instance, scope)
                // The instance is recorded only after the plugin's b has run with it on the scope.
                installed.f(plugin.key, instance)
                return Unit
            }
            23 -> {
                (target as R7.d_2).close()
                return Unit
            }
            24 -> return D.K_2(target as P.d_2, 6)
            25 -> {
                (target as R.w_2).a(p0 as e1.g_2)
                return Unit
            }
            26 -> {
                (target as F3.l_2?)?.close()
                return Unit
            }
            27 -> {
                V0.u_2.c(p0 as V0.x_2, (target as U8.l_2).m as String)
                return Unit
            }
            28 -> {
                val delta = p0 as Float
                // The delta is added to the current value, and the sum is passed to b.
                val c = ((target as V.R4_2).k as V.d2_2).a
                c.b(c.c.f() + delta)
                return Unit
            }
            else -> {
                // Any kind not matched above lands here, with the same addition as kind 28 on
                // another target type.
                val delta = p0 as Float
                val c = ((target as V.d6_2).o as V.d2_2).a
                c.b(c.c.f() + delta)
                return Unit
            }
        }
    }
}
