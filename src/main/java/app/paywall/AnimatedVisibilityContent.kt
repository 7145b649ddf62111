/*
 * Draws a header and detail section for the same state and content in two modes. Any non-zero mode
 * is the outer item body: unless the composer lets it skip, it passes state.isVisible, two N_2
 * values and an l0.d_2.e wrapper around a new mode 0 instance to androidx.compose.animation's
 * b_2.d. Mode 0 then emits one node through the composer and stores four values into it. It then
 * draws a string-resource header followed by HomeWidgets.DetailSection with state.data and
 * content.
 */
package app.paywall

import d0.r0_2
import d0.*

import headers.Headers

import q.N_2

import widgets.HomeWidgets

class AnimatedVisibilityContent(
    val state: EnergyState,
    val content: (Any?, Any?) -> Any?,
    val mode: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (mode) {
            0 -> {
                o as q.B_2
                val composer = o1 as d0.n_2
                (o2 as Number).toInt()
                val modifier = p0.r_2.b
                val measurePolicy = z.w_2.a(z.l_2.c, p0.d_2.y, composer, 0)
                val impl = composer as d0.s_2
                val keyHash = impl.T.hashCode()
                val localMap: r0_2 = impl.l()
                val materialized = p0.a_2.d(composer, modifier)
                val factory = N0.j_2.b
                impl.i0()
                // Create the layout node on first composition, reuse it otherwise.
                if (impl.S) {
                    impl.k(factory)
                } else {
                    impl.s0()
                }
                d0.b_2.C(composer, N0.j_2.g, measurePolicy)
                d0.b_2.C(composer, N0.j_2.f, localMap)
                val setKeyHash = N0.j_2.j
                // The key hash is pushed through j.c_2.v only when a node was just inserted or
                // impl.P() returns something different, so a reused node whose hash is unchanged
                // is left alone.
                if (impl.S || impl.P() != keyHash) {
                    j.c_2.v(keyHash, impl, keyHash, setKeyHash)
                }
                d0.b_2.C(composer, N0.j_2.d, materialized)
                Headers.SectionHeader(null, q3.t_2.F(composer, 2131821297), composer, 0)
                HomeWidgets.DetailSection(state.data, content, composer, 0)
                impl.q(true)
                return Unit
            }
            else -> {
                o as androidx.compose.foundation.lazy.a_2
                val composer = o1 as d0.n_2
                val changed = (o2 as Number).toInt()
                // Masking with 0x11 keeps two bits, and the skip path needs 0x10 set with 0x01
                // clear. For example, changed 16 gives 16 and may skip, while 17 gives 17 and
                // always recomposes.
                if ((changed and 0x11) == 16 && (composer as d0.s_2).E()) {
                    composer.X()
                } else {
                    val current = state
                    // The wrapper is rebuilt on every pass from the current state and content, so
                    // mode 0 gets the values of this pass.
                    androidx.compose.animation.b_2.d(
                        current.isVisible,
                        null,
                        N_2.d(null, 3),
                        N_2.e(null, 3),
                        null,
                        l0.d_2.e(-374370735, AnimatedVisibilityContent(current, content, 0), composer),
                        composer,
                        200064,
                        18,
                    )
                }
                return Unit
            }
        }
    }
}
