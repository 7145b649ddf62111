/*
 * Picks one of several composable bodies by typeTag and reads the captured content as the type
 * that body expects. Tags 3, 4 and 5 turn content into a text value between a keyed e0 call and
 * q(false). Tags 7 to 12 and 15 first pass the changed bits to U; when U returns false they call X
 * instead and still return C_2.a. Tags 8 to 12 build a modifier and measure policy, make the same
 * ordered run of node calls on the composer, then invoke child content held by content. Any tag
 * not listed, 14 included, throws IllegalStateException.
 */
package app.ui.compose

import android.app.RemoteAction
import android.view.textclassifier.TextClassification
import androidx.compose.foundation.layout.LayoutWeightElement
import app.prefetch.Q_2
import c0.P_2
import c1.I_2
import com.google.android.gms.internal.play_billing.s0_2
import d0.Z_2
import d0.m_2
import d0.s_2
import days.DayContent
import display.DisplayMode
import format.DateFormatting
import j9.k_2
import j9.n_2
import j9.o_2
import org.joda.time.DateTime
import p0.r_2
import p0.u_2
import privacy.PrivacyFooterData
import q3.t_2
import root.RootContent
import app.timeline.DateSummary
import summary.RowState
import tasks.TaskRowData
import tasks.TaskRows
import tasks.TaskStyles
import text.UiText
import theme.AppTypography
import U8.C_2
import V.B_2
import V.D1_2
import V.D_2
import V.F5_2
import V.G2
import V.O3_2
import V.P3_2
import V.Q4_2
import V.R4_2
import V.d6_2
import V.e6_2
import V.f6_2
import V.x0_2
import V.z0_2
import V0.l_2
import V8.A_2
import windows.TaskWindowItem
import z.t0_2
import z.w0_2
import z.w_2
import z.z_2

/**
 * Merged composable lambda bodies: [typeTag] picks the body, [content] is the value it captured.
 */
class ComposeContentLambda(
    @JvmField val content: Any?,
    @JvmField val typeTag: Int
) : n_2 {

    /**
     * composer must be an s_2 for every listed tag, and changed must be a Number for tag 7 and
     * above, or the casts throw ClassCastException; content must match the type its tag casts to,
     * since a mismatch throws the same way.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val current = composer as d0.n_2
        return when (typeTag) {
            // Kind 0 (the energy points' plural message) is moved as it stands into DurationPresetLabel.kt.
            // Kinds 1 and 2 (a length preset's label, a feedback reason's label) are moved as they stand into DurationPresetLabel.kt.
            3 -> {
                val impl = current as s_2
                impl.e0(666084174)
                // b is returned as it is, with no toString, so tag 3's result has whatever type b
                // has, unlike tags 4 and 5, which always return a String.
                val label = (content as L.d_2).b
                impl.q(false)
                label
            }
            4 -> {
                val impl = current as s_2
                impl.e0(950061013)
                val classificationLabel: CharSequence? = (content as TextClassification).label
                // Kotlin's toString on a null CharSequence gives the four-letter text "null", so a
                // classification with no label still yields a non-null String.
                val label = classificationLabel.toString()
                impl.q(false)
                label
            }
            5 -> {
                val impl = current as s_2
                impl.e0(-1376593684)
                // Each text tag uses its own constant key with e0 and closes with q(false) before
                // returning, so the pair brackets only the read of content.
                val title = (content as RemoteAction).title.toString()
                impl.q(false)
                title
            }
            // Kind 6 (a UiText's text) is moved as it stands into DurationPresetLabel.kt.
            7 -> {
                // Worked bits: changed 2 gives bits and 3 equal to 2, so notSkippable is false and
                // forceBit 0; changed 3 gives notSkippable true and forceBit 1; changed 0 gives
                // notSkippable true and forceBit 0.
                val bits = (changed as Number).toInt()
                val notSkippable = (bits and 3) != 2
                val forceBit = bits and 1
                val impl = current as s_2
                // content is invoked with w0_2.a, the same object tags 11 and 12 pass to their
                // children, plus the composer and 0.
                if (impl.U(forceBit, notSkippable)) {
                    (content as o_2).invoke(w0_2.a, impl, 0)
                } else {
                    impl.X()
                }
                // C_2.a is returned whether U was true or X ran instead.
                C_2.a
            }
            8 -> {
                val bits = (changed as Number).toInt()
                val notSkippable = (bits and 3) != 2
                val forceBit = bits and 1
                val impl = current as s_2
                if (impl.U(forceBit, notSkippable)) {
                    // The label is read first because the semantics value below is rebuilt from
                    // it.
                    val label = Q_2.k(impl, 2131820930)
                    val holder = content as d6.j_2
                    val start = V.j_2.a
                    val end = V.j_2.b
                    // Only the start and end sides get values from V.j_2; the top is 0.0f and 10
                    // is passed as the last argument.
                    val padded = androidx.compose.foundation.layout.c_2.r(holder.n as u_2, start, 0.0f, end, 10)
                    val modifierCompanion = r_2.b
                    val labelChanged = impl.f(label)
                    var semantics = impl.P()
                    // A new D_2 is made and stored with p0 only when impl.f(label) returns true or
                    // P() yields m_2.a; otherwise the object P() returned is reused in the
                    // modifier.
                    if (labelChanged || semantics === m_2.a) {
                        semantics = D_2(label, 6)
                        impl.p0(semantics)
                    }
                    val modifier = padded.then(l_2.c(modifierCompanion, false, semantics as k_2))
                    val measurePolicy = z.p_2.d(p0.d_2.m, true)
                    // keyHash comes from impl.T's hashCode, read before i0 so the value used below
                    // is fixed before the node calls start.
                    val keyHash = impl.T.hashCode()
                    val locals = impl.l()
                    val materialized = p0.a_2.d(impl, modifier)
                    val factory = N0.j_2.b
                    // Emit the layout node: measure policy, locals, key hash, then modifier.
                    impl.i0()
                    // S selects between k(factory) and s0; each path makes exactly one of the two
                    // calls before the C calls run.
                    if (impl.S) {
                        impl.k(factory)
                    } else {
                        impl.s0()
                    }
                    d0.b_2.C(impl, N0.j_2.g, measurePolicy)
                    d0.b_2.C(impl, N0.j_2.f, locals)
                    val setKeyHash = N0.j_2.j
                    // j.c_2.v runs when S is true or when P() gives back a value other than
                    // keyHash, so an equal stored value skips it.
                    if (impl.S || impl.P() != keyHash) {
                        j.c_2.v(keyHash, impl, keyHash, setKeyHash)
                    }
                    d0.b_2.C(impl, N0.j_2.d, materialized)
                    (holder.p as l0.c_2).invoke(impl, 0)
                    // This q(true) pairs with the i0 call above and comes only after holder.p was
                    // invoked, so the children sit between the two calls.
                    impl.q(true)
                } else {
                    impl.X()
                }
                C_2.a
            }
            9 -> {
                val bits = (changed as Number).toInt()
                val notSkippable = (bits and 3) != 2
                val forceBit = bits and 1
                val impl = current as s_2
                if (impl.U(forceBit, notSkippable)) {
                    val modifierCompanion = r_2.b
                    val filled = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
                    val holder = content as P3_2
                    val sized = androidx.compose.foundation.layout.c_2.t(
                        androidx.compose.foundation.layout.a_2.t(filled, holder.e), P_2.f, 0.0f, 2)
                    val spacing = O3_2.a
                    // The same spacing O3_2.a is used here as a padding value and below in z.l_2.g
                    // for the measure policy, so changing one changes both.
                    val described = l_2.c(androidx.compose.foundation.layout.a_2.n(sized, 0.0f, spacing, 1), false,
                        E6.i_2(21))
                    var semantics = impl.P()
                    // Unlike tag 8, this semantics value has no input to compare, so a new O7.b_2
                    // is stored only when P() yields m_2.a and is reused after that.
                    if (semantics === m_2.a) {
                        semantics = O7.b_2(29)
                        impl.p0(semantics)
                    }
                    val modifier = l_2.c(described, false, semantics as k_2)
                    val alignment = p0.d_2.z
                    // 54 is passed to w_2.a as its last argument, the same value tags 11 and 12
                    // give t0_2.a.
                    val measurePolicy = w_2.a(z.l_2.g(spacing), alignment, impl, 54)
                    val keyHash = impl.T.hashCode()
                    val locals = impl.l()
                    val materialized = p0.a_2.d(impl, modifier)
                    val factory = N0.j_2.b
                    impl.i0()
                    if (impl.S) {
                        impl.k(factory)
                    } else {
                        impl.s0()
                    }
                    d0.b_2.C(impl, N0.j_2.g, measurePolicy)
                    d0.b_2.C(impl, N0.j_2.f, locals)
                    val setKeyHash = N0.j_2.j
                    if (impl.S || impl.P() != keyHash) {
                        j.c_2.v(keyHash, impl, keyHash, setKeyHash)
                    }
                    d0.b_2.C(impl, N0.j_2.d, materialized)
                    val columnScope = z_2.a
                    val header = holder.d
                    // Both sides of this check open e0 with their own key and close with q(false),
                    // so the calls made for a header and for no header are kept apart; with a
                    // header, z.f_2.d is placed after it using a modifier built from O3_2.b.
                    if (header != null) {
                        impl.e0(-548298554)
                        header.invoke(columnScope, impl, 6)
                        z.f_2.d(impl, androidx.compose.foundation.layout.c_2.g(modifierCompanion, O3_2.b))
                        impl.q(false)
                    } else {
                        impl.e0(-548182273)
                        impl.q(false)
                    }
                    // holder.f is invoked whether or not a header was present, with the same z_2.a
                    // scope and 6.
                    holder.f.invoke(columnScope, impl, 6)
                    impl.q(true)
                } else {
                    impl.X()
                }
                C_2.a
            }
            10 -> {
                val bits = (changed as Number).toInt()
                val notSkippable = (bits and 3) != 2
                val forceBit = bits and 1
                val impl = current as s_2
                if (impl.U(forceBit, notSkippable)) {
                    val modifierCompanion = r_2.b
                    val holder = content as Q4_2
                    val modifier = l_2.c(androidx.compose.foundation.layout.c_2.b(
                        androidx.compose.foundation.layout.a_2.t(modifierCompanion, holder.d), 0.0f, c0.L_2.b, 1),
                        false, E6.i_2(21))
                    val arrangement = holder.e
                    val measurePolicy: B_2
                    // holder.e must be 0 or 1: 0 gives B_2(2) and 1 gives B_2(1).
                    if (arrangement == 0) {
                        measurePolicy = B_2(2)
                    } else {
                        // Any other value, such as 2 or -1, throws IllegalArgumentException before
                        // i0 runs, so no node calls are made for that pass.
                        if (arrangement != 1) {
                            throw IllegalArgumentException("Invalid ItemsArrangement value.")
                        }
                        measurePolicy = B_2(1)
                    }
                    val keyHash = impl.T.hashCode()
                    val locals = impl.l()
                    val materialized = p0.a_2.d(impl, modifier)
                    val factory = N0.j_2.b
                    impl.i0()
                    if (impl.S) {
                        impl.k(factory)
                    } else {
                        impl.s0()
                    }
                    d0.b_2.C(impl, N0.j_2.g, measurePolicy)
                    d0.b_2.C(impl, N0.j_2.f, locals)
                    val setKeyHash = N0.j_2.j
                    if (impl.S || impl.P() != keyHash) {
                        j.c_2.v(keyHash, impl, keyHash, setKeyHash)
                    }
                    d0.b_2.C(impl, N0.j_2.d, materialized)
                    // holder.f takes only the composer and 0, with no scope object, unlike the
                    // children in tags 9, 11 and 12.
                    holder.f.invoke(impl, 0)
                    impl.q(true)
                } else {
                    impl.X()
                }
                C_2.a
            }
            11 -> {
                val bits = (changed as Number).toInt()
                val notSkippable = (bits and 3) != 2
                val forceBit = bits and 1
                val impl = current as s_2
                if (impl.U(forceBit, notSkippable)) {
                    // Tags 11 and 12 differ only in content's type (R4_2 or d6_2) and the field
                    // invoked as children (g or j); a change to one likely needs the same change
                    // to the other.
                    val arrangement = z.l_2.b
                    val alignment = p0.d_2.w
                    val holder = content as R4_2
                    val modifierCompanion = r_2.b
                    val measurePolicy = t0_2.a(arrangement, alignment, impl, 54)
                    val keyHash = impl.T.hashCode()
                    val locals = impl.l()
                    // The bare r_2.b modifier is passed to p0.a_2.d with nothing added, so these
                    // rows carry no padding or semantics from this code.
                    val materialized = p0.a_2.d(impl, modifierCompanion)
                    val factory = N0.j_2.b
                    impl.i0()
                    if (impl.S) {
                        impl.k(factory)
                    } else {
                        impl.s0()
                    }
                    d0.b_2.C(impl, N0.j_2.g, measurePolicy)
                    d0.b_2.C(impl, N0.j_2.f, locals)
                    val setKeyHash = N0.j_2.j
                    if (impl.S || impl.P() != keyHash) {
                        j.c_2.v(keyHash, impl, keyHash, setKeyHash)
                    }
                    d0.b_2.C(impl, N0.j_2.d, materialized)
                    val rowScope = w0_2.a
                    holder.g.invoke(rowScope, impl, 6)
                    impl.q(true)
                } else {
                    impl.X()
                }
                C_2.a
            }
            12 -> {
                val bits = (changed as Number).toInt()
                val notSkippable = (bits and 3) != 2
                val forceBit = bits and 1
                val impl = current as s_2
                if (impl.U(forceBit, notSkippable)) {
                    val arrangement = z.l_2.b
                    val alignment = p0.d_2.w
                    val holder = content as d6_2
                    val modifierCompanion = r_2.b
                    val measurePolicy = t0_2.a(arrangement, alignment, impl, 54)
                    val keyHash = impl.T.hashCode()
                    val locals = impl.l()
                    val materialized = p0.a_2.d(impl, modifierCompanion)
                    val factory = N0.j_2.b
                    impl.i0()
                    if (impl.S) {
                        impl.k(factory)
                    } else {
                        impl.s0()
                    }
                    d0.b_2.C(impl, N0.j_2.g, measurePolicy)
                    d0.b_2.C(impl, N0.j_2.f, locals)
                    val setKeyHash = N0.j_2.j
                    if (impl.S || impl.P() != keyHash) {
                        j.c_2.v(keyHash, impl, keyHash, setKeyHash)
                    }
                    d0.b_2.C(impl, N0.j_2.d, materialized)
                    val rowScope = w0_2.a
                    // The child receives w0_2.a as its scope along with the composer and 6.
                    holder.j.invoke(rowScope, impl, 6)
                    impl.q(true)
                } else {
                    impl.X()
                }
                C_2.a
            }
            // Kind 13 (a week's seven day cells) is moved as it stands into DurationPresetLabel.kt.
            15 -> {
                val bits = (changed as Number).toInt()
                val notSkippable = (bits and 3) != 2
                val forceBit = bits and 1
                val impl = current as s_2
                if (impl.U(forceBit, notSkippable)) {
                    val movable = content as Z_2
                    // content must be a Z_2; it is passed to G together with the current value of
                    // impl.l(), null and false, and no node calls are made here.
                    impl.G(movable, impl.l(), null, false)
                } else {
                    impl.X()
                }
                C_2.a
            }
            else -> throw IllegalStateException("Unknown type tag: $typeTag")
        }
    }
}
