/*
 * Composable body with three layouts chosen by kind. Kind 0 emits a padded row holding a checkmark
 * icon, an 8-wide spacer and a text, both labelled with the completed_checkmark string and tinted
 * with color. Kind 1 emits a box whose text comes from a TextItem state. Any other kind treats
 * state as a two-argument content function, keeps a wrapped form of it in a remembered
 * MutableState and invokes it inside a box. Every branch builds its layout node with the same
 * sequence of composer calls, and invoke always returns Unit.
 */
package app.compose.lambdas

import app.R
import app.text2.StringResources
import app.ui.content.TextItem
import V.k
import c1.x
import d0.*

class CardContent(
    val state: Any?,
    val color: Long,
    val kind: Int
) : (Any?, Any?, Any?) -> Any? {

    // The arguments arrive untyped: p2 is cast to the composer in every kind and p3 to the
    // changed-flags number in kinds 0 and 1; p1 is never read, and the last kind ignores p3.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // kind is fixed at construction, so one instance always takes the same branch; every value
        // other than 0 and 1 falls to the remembered-content branch.
        when (kind) {
            0 -> {
                val composer = p2 as d0.n_2
                val changedFlags = (p3 as Number).toInt()
                // Only bits 0x01 and 0x10 are tested: flags 16 give 16 and, when E() is true, only
                // X() runs; flags 17 give 17 and flags 0 give 0, so the row is always emitted.
                if ((changedFlags and 0x11) == 16 && (composer as d0.s_2).E()) {
                    (composer as d0.s_2).X()
                } else {
                    // state must be a p0.u_2 here or the cast throws; it goes to c_2.e with 1.0f,
                    // and that result goes to a_2.n with 16f, 0f and 2.
                    val rowModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.c_2.e(state as p0.u_2, 1.0f),
                        16f,
                        0.0f,
                        2
                    )
                    val verticalAlignment = p0.d_2.w
                    val measurePolicy = z.t0_2.a(z.l_2.a, verticalAlignment, composer, 54)
                    val impl = composer as d0.s_2
                    // The key hash is taken from the composer's T field and compared with P()
                    // below before it is written.
                    val keyHash = impl.T.hashCode()
                    val localMap = impl.l()
                    val materialized = p0.a_2.d(composer, rowModifier)
                    val factory = N0.j_2.b
                    // emit the row layout node
                    impl.i0()
                    // When S is true the node is built with the factory; otherwise s0 runs
                    // instead, and the property setters follow in both cases.
                    if (impl.S) {
                        impl.k(factory)
                    } else {
                        impl.s0()
                    }
                    d0.b_2.C(composer, N0.j_2.g, measurePolicy)
                    d0.b_2.C(composer, N0.j_2.f, localMap)
                    val setKeyHash = N0.j_2.j
                    // The key hash is written only when S is true or P() returns a different
                    // value, so an unchanged hash is not written again.
                    if (impl.S || impl.P() != keyHash) {
                        j.c_2.v(keyHash, impl, keyHash, setKeyHash)
                    }
                    d0.b_2.C(composer, N0.j_2.d, materialized)
                    val base = p0.r_2.b
                    val iconModifier = androidx.compose.foundation.layout.c_2.o(base, 24f)
                    // The same completed_checkmark string serves as the icon description here and
                    // as the visible text below.
                    val painter = l9.a_2.D(R.drawable.ic_checkmark_mark, composer, 0)
                    val description = StringResources.getString(composer, R.string.completed_checkmark)
                    // The icon is 24 in size and tinted with the constructor's color.
                    V.v2_2.a(painter, description, iconModifier, color, composer, 384, 0)
                    z.f_2.d(composer, androidx.compose.foundation.layout.c_2.s(base, 8f))
                    val text = StringResources.getString(composer, R.string.completed_checkmark)
                    val typography = V.f6_2.a
                    val style = ((composer as d0.s_2).j(typography) as V.e6_2).k
                    // The text uses the same color, the typography style read from the composer,
                    // and 16 passed through Z7.D_2.K.
                    V.F5_2.d(
                        text, null, color, Z7.D_2.K(16), null, c1.I_2.x, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, style, composer, 1597440, 0, 130986
                    )
                    // q(true) follows the children, matching the i0 call that started this node;
                    // each branch keeps that pairing.
                    impl.q(true)
                }
            }

            1 -> {
                val composer = p2 as d0.n_2
                val changedFlags = (p3 as Number).toInt()
                if ((changedFlags and 0x11) == 16 && (composer as d0.s_2).E()) {
                    (composer as d0.s_2).X()
                } else {
                    // The box uses the shared c_2.c modifier and alignment p0.d_2.q with false.
                    val fill = androidx.compose.foundation.layout.c_2.c
                    val measurePolicy = z.p_2.d(p0.d_2.q, false)
                    val impl = composer as d0.s_2
                    val keyHash = impl.T.hashCode()
                    val localMap = impl.l()
                    val materialized = p0.a_2.d(composer, fill)
                    val factory = N0.j_2.b
                    // emit the box layout node
                    impl.i0()
                    if (impl.S) {
                        impl.k(factory)
                    } else {
                        impl.s0()
                    }
                    d0.b_2.C(composer, N0.j_2.g, measurePolicy)
                    d0.b_2.C(composer, N0.j_2.f, localMap)
                    val setKeyHash = N0.j_2.j
                    if (impl.S || impl.P() != keyHash) {
                        j.c_2.v(keyHash, impl, keyHash, setKeyHash)
                    }
                    d0.b_2.C(composer, N0.j_2.d, materialized)
                    // state must be a TextItem in this kind; its text is drawn with color and the
                    // typography style, with default values for the other arguments.
                    val text = (state as TextItem).text
                    val typography = V.f6_2.a
                    val style = ((composer as d0.s_2).j(typography) as V.e6_2).k
                    V.F5_2.d(
                        text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 0, 0, 131066
                    )
                    impl.q(true)
                }
            }

            else -> {
                val composer = p2 as d0.n_2
                // state must be a two-argument function; V.u0_2.i combines it with color, and the
                // result may be null.
                val content = V.u0_2.i(state as Function2<Any?, Any?, Any?>, color, composer)
                val impl = composer as d0.s_2
                // P() returning d0.m_2.a means nothing is stored yet: only then is a new holder
                // made with x(content) and stored via p0, so later calls reuse the same holder.
                var remembered = impl.P()
                if (remembered === d0.m_2.a) {
                    remembered = d0.b_2.x(content)
                    impl.p0(remembered)
                }
                val holder = remembered as androidx.compose.runtime.MutableState<Any?>
                // A null content leaves the previous holder value in place instead of clearing it.
                if (content != null) {
                    holder.value = content
                }
                val alignment = p0.d_2.q
                val modifier = p0.r_2.b
                val measurePolicy = z.p_2.d(alignment, false)
                // Unlike the other kinds, the key hash here comes from d0.b_2.s rather than
                // T.hashCode().
                val keyHash = d0.b_2.s(composer)
                val nodeComposer = composer as d0.s_2
                val localMap = nodeComposer.l()
                val materialized = p0.a_2.d(composer, modifier)
                val factory = N0.j_2.b
                // emit the box layout node holding the remembered content
                nodeComposer.i0()
                if (nodeComposer.S) {
                    nodeComposer.k(factory)
                } else {
                    nodeComposer.s0()
                }
                d0.b_2.C(composer, N0.j_2.g, measurePolicy)
                d0.b_2.C(composer, N0.j_2.f, localMap)
                val setKeyHash = N0.j_2.j
                if (nodeComposer.S || nodeComposer.P() != keyHash) {
                    j.c_2.v(keyHash, nodeComposer, keyHash, setKeyHash)
                }
                d0.b_2.C(composer, N0.j_2.d, materialized)
                // The holder value is read after node setup; a null value emits no content,
                // otherwise it is invoked with the composer and flags 0.
                val value = holder.value as Function2<Any?, Any?, Any?>?
                if (value == null) {
                    // Each branch passes its own constant to e0, and q(false) then runs in both
                    // cases before q(true) finishes the node.
                    nodeComposer.e0(-2101783313)
                } else {
                    nodeComposer.e0(-344894126)
                    value.invoke(composer, 0)
                }
                nodeComposer.q(false)
                nodeComposer.q(true)
            }
        }
        return Unit
    }
}
