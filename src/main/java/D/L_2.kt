/*
 * Dispatches on id to one of several small composable bodies, each built from the two captured
 * values first and second plus the call arguments p1 and p2. Nearly every branch treats p1 as the
 * composer and p2 as an Int of change flags. Such a branch runs its body only when composer.U
 * accepts the low flag bits, otherwise calls X, and returns unit. Case 16 instead compares p1 and
 * p2 with the captured pair and returns a Boolean. Several branches keep a value in the composer
 * slot, reading it with P and storing it with p0, and rebuild it only when an input changed or the
 * slot holds the empty marker.
 */
package D

import C8.InputViewUiState
import D8.ActivityThemeEffect
import G6.AppThemeContent
import J5.AppearanceState
import N6.Theme
import T5.AnalyticsLocals
import V.C1_2
import V.D1_2
import V.E4_2
import V.F5_2
import V.O0_2
import V.S4_2
import V.T3_2
import V.e6_2
import V.p4_2
import V.q4_2
import V.t5_2
import V.v2_2
import V.v4_2
import app.theme.AppColors
import app.theme.PresetColors
import app.theme.ThemeColor
import android.content.Intent
import com.obvanex.MainActivity
import d0.a1_2
import d0.b1_2

/** Lambda body shared by cases; the case index selects the body. */
class L_2(
    @JvmField val id: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : j9.n_2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Read once per call: baseModifier starts every modifier chain below, empty is the marker
        // P returns for a slot with nothing stored yet, and unit is what the composable branches
        // return.
        val baseModifier = p0.r_2.b
        val empty = d0.m_2.a
        val unit = U8.C_2.a
        when (id) {
            0 -> {
                val flags = (p2 as Number).toInt()
                val composer = p1 as d0.s_2
                // Bit 0 and the two low bits of flags decide whether the body runs; when U returns
                // false the branch only calls X and emits nothing of its own.
                if (composer.U(flags and 1, (flags and 3) != 2)) {
                    val factory = first as N_2
                    val provider = factory.b.invoke() as P_2
                    val item = second as M_2
                    // item.c holds the last known position of item.a, and it is trusted only if it
                    // is in range and the provider still has the same key there.
                    var index = item.c
                    val count = provider.a()
                    val key = item.a
                    // Example: item.c is 3 and the provider now holds 3 items, so index >= count
                    // and the key is looked up again with d; if it now sits at 1, item.c becomes
                    // 1.
                    if (index >= count || provider.b(index) != key) {
                        index = provider.d(key)
                        // A -1 result leaves item.c at its old value, so the next call repeats the
                        // lookup.
                        if (index != -1) {
                            item.c = index
                        }
                    }
                    // Both outcomes open and close a group, each under its own fixed key, so the
                    // slot layout differs between the found and not-found cases.
                    if (index != -1) {
                        composer.e0(-1664741271)
                        J_2.g(provider, factory.a, index, item.a, composer, 0)
                        composer.q(false)
                    } else {
                        composer.e0(-1664505826)
                        composer.q(false)
                    }
                    // The effect object is rebuilt only when item changes or nothing is stored
                    // yet, and it is then passed to d0.b_2.c together with key.
                    val changed = composer.h(item)
                    var effect = composer.P()
                    if (changed || effect === empty) {
                        effect = Aa.l_2(item, 5)
                        composer.p0(effect)
                    }
                    d0.b_2.c(key, effect as j9.k_2<Any?, Any?>, composer)
                } else {
                    composer.X()
                }
                return unit
            }
            1 -> {
                val flags = (p2 as Number).toInt()
                val composer = p1 as d0.s_2
                if (composer.U(flags and 1, (flags and 3) != 2)) {
                    (first as l0.c_2).invoke(second as q0_2, composer, 0)
                } else {
                    composer.X()
                }
                return unit
            }
            // 2, 3: moved unchanged to fieldslots/TextFieldSlotLambda.kt (the AI planner prompt field's hint and container).
            // 4: moved unchanged to D/ThemedContentLambda.kt (MainActivity's root content).
            5 -> {
                val flags = (p2 as Number).toInt()
                val composer = p1 as d0.s_2
                if (composer.U(flags and 1, (flags and 3) != 2)) {
                    // The derived object wraps a reference to the data member of first; it is kept
                    // in the slot and rebuilt only when first changes.
                    val changed = composer.f(first as P.f_2)
                    var derived = composer.P()
                    if (changed || derived === empty) {
                        derived = d0.b_2.r(
                            C8.V_2(
                                0, first as P.f_2, P.f_2::class.java, "data",
                                "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                                6
                            )
                        )
                        composer.p0(derived)
                    }
                    // Each composition reads the current value through the stored object, so data
                    // may differ between passes while the wrapper stays the same.
                    val data = (derived as a1_2).value as L.c_2
                    N.n_2.a(second as L.g_2, data, composer, 0)
                } else {
                    composer.X()
                }
                return unit
            }
            // Case 6 (the timeline widget's add button) is moved as it stood into WidgetAddButtonLambda.kt.
            7 -> {
                val flags = (p2 as Number).toInt()
                val composer = p1 as d0.s_2
                if (composer.U(flags and 1, (flags and 3) != 2)) {
                    // The row modifier takes baseModifier through layout.c_2.a with the V.J_2.c
                    // and V.J_2.d values and then applies first as a z.k0_2 through layout.a_2.k.
                    val rowModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.a(baseModifier, V.J_2.c, V.J_2.d),
                        first as z.k0_2
                    )
                    val measurePolicy = z.t0_2.a(z.l_2.e, p0.d_2.w, composer, 54)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = p0.a_2.d(composer, rowModifier)
                    val nodeFactory = N0.j_2.b
                    // Node emission runs in a fixed order: start with i0, then either create a
                    // node through nodeFactory when S is true or reuse the current one with s0,
                    // then set the measure policy, the local map, the hash and the modifier, and
                    // only after that run the content, and close with q(true).
                    composer.i0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.s0()
                    }
                    d0.b_2.C(composer, N0.j_2.g, measurePolicy)
                    d0.b_2.C(composer, N0.j_2.f, localMap)
                    val setHash: N0.h = N0.j_2.j
                    // The key hash is written when a node is new or when the stored value no
                    // longer matches, so an unchanged node skips this step.
                    if (composer.S || composer.P() != compositeKeyHash) {
                        j.c_2.v(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    d0.b_2.C(composer, N0.j_2.d, materialized)
                    val rowScope = z.w0_2.a
                    (second as j9.o_2<Any?, Any?, Any?, Any?>).invoke(rowScope, composer, 6)
                    // Closes the node opened by i0; any content passed to second must emit inside
                    // this bracket to become children of the row.
                    composer.q(true)
                } else {
                    composer.X()
                }
                return unit
            }
            8 -> {
                val flags = (p2 as Number).toInt()
                val composer = p1 as d0.s_2
                if (composer.U(flags and 1, (flags and 3) != 2)) {
                    val text = first as String
                    // Both strings are checked with f, so the semantics lambda is rebuilt when
                    // either the text or the label changes.
                    val changed = composer.f(text)
                    val label = second as String
                    val anyChanged = changed or composer.f(label)
                    var semantics = composer.P()
                    if (anyChanged || semantics === empty) {
                        semantics = B.E_2(27, first as String, label)
                        composer.p0(semantics)
                    }
                    // The text is drawn with baseModifier plus the semantics; apart from the
                    // composer, every other argument stays at a zero, null or false value.
                    F5_2.d(
                        text, V0.l_2.c(baseModifier, false, semantics as j9.k_2<Any?, Any?>), 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140
                    )
                } else {
                    composer.X()
                }
                return unit
            }
            9 -> {
                val flags = (p2 as Number).toInt()
                val composer = p1 as d0.s_2
                if (composer.U(flags and 1, (flags and 3) != 2)) {
                    v2_2.b(first as B0.g_2, second as String, null, 0L, composer, 0, 12)
                } else {
                    composer.X()
                }
                return unit
            }
            10 -> {
                val flags = (p2 as Number).toInt()
                val composer = p1 as d0.s_2
                if (composer.U(flags and 1, (flags and 3) != 2)) {
                    val text = first as String
                    val changed = composer.f(text)
                    var semantics = composer.P()
                    if (changed || semantics === empty) {
                        semantics = V.D_2(text, 5)
                        composer.p0(semantics)
                    }
                    // Unlike case 8, only the text is tracked for the semantics, and the third
                    // argument takes the f value of second, where case 8 passes 0L.
                    F5_2.d(
                        text, V0.l_2.c(baseModifier, false, semantics as j9.k_2<Any?, Any?>), (second as O0_2).f,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262136
                    )
                } else {
                    composer.X()
                }
                return unit
            }
            11 -> {
                val flags = (p2 as Number).toInt()
                val composer = p1 as d0.s_2
                if (composer.U(flags and 1, (flags and 3) != 2)) {
                    F5_2.a((first as e6_2).j, second as j9.n_2<Any?, Any?, Any?>, composer, 0)
                } else {
                    composer.X()
                }
                return unit
            }
            12 -> {
                val flags = (p2 as Number).toInt()
                val composer = p1 as d0.s_2
                if (composer.U(flags and 1, (flags and 3) != 2)) {
                    // The modifier is tagged "indicatorRipple" through the layout helper and then
                    // combined with first, a w0.Q_2, through r5.a_2.f.
                    val clipped = r5.a_2.f(
                        androidx.compose.ui.layout.a_2.c(baseModifier, "indicatorRipple"),
                        first as w0.Q_2
                    )
                    // The ripple is created on every pass and is not kept in the slot; it is
                    // combined with second as a b0.g0_2 in foundation.c_2.a.
                    val ripple = q4_2.a(0.0f, 7, false)
                    z.p_2.a(androidx.compose.foundation.c_2.a(clipped, second as b0.g0_2, ripple), composer, 0)
                } else {
                    composer.X()
                }
                return unit
            }
            13 -> {
                val flags = (p2 as Number).toInt()
                val composer = p1 as d0.s_2
                if (composer.U(flags and 1, (flags and 3) != 2)) {
                    // Cases 13, 15 and 17 emit a node with this same measure policy and differ
                    // only in the modifier and in how the content is invoked.
                    val measurePolicy = z.p_2.d(p0.d_2.m, false)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = p0.a_2.d(composer, baseModifier)
                    val nodeFactory = N0.j_2.b
                    composer.i0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.s0()
                    }
                    d0.b_2.C(composer, N0.j_2.g, measurePolicy)
                    d0.b_2.C(composer, N0.j_2.f, localMap)
                    val setHash: N0.h = N0.j_2.j
                    if (composer.S || composer.P() != compositeKeyHash) {
                        j.c_2.v(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    d0.b_2.C(composer, N0.j_2.d, materialized)
                    (first as l0.c_2).invoke(second as v4_2, composer, 6)
                    composer.q(true)
                } else {
                    composer.X()
                }
                return unit
            }
            14 -> {
                val flags = (p2 as Number).toInt()
                val composer = p1 as d0.s_2
                if (composer.U(flags and 1, (flags and 3) != 2)) {
                    val scope = second as S4_2
                    (first as j9.o_2<Any?, Any?, Any?, Any?>).invoke(scope, composer, 0)
                } else {
                    composer.X()
                }
                return unit
            }
            15 -> {
                val flags = (p2 as Number).toInt()
                val composer = p1 as d0.s_2
                if (composer.U(flags and 1, (flags and 3) != 2)) {
                    // The callback is stored only when the slot is empty, with no change check, so
                    // it keeps the d0.e0_2 it captured on its first composition.
                    var callback = composer.P()
                    if (callback === empty) {
                        callback = D8.l_2(first as d0.e0_2, 11)
                        composer.p0(callback)
                    }
                    val modifier = androidx.compose.ui.layout.a_2.d(baseModifier, callback as j9.k_2<Any?, Any?>)
                    val measurePolicy = z.p_2.d(p0.d_2.m, false)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = p0.a_2.d(composer, modifier)
                    val nodeFactory = N0.j_2.b
                    composer.i0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.s0()
                    }
                    d0.b_2.C(composer, N0.j_2.g, measurePolicy)
                    d0.b_2.C(composer, N0.j_2.f, localMap)
                    val setHash: N0.h = N0.j_2.j
                    if (composer.S || composer.P() != compositeKeyHash) {
                        j.c_2.v(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    d0.b_2.C(composer, N0.j_2.d, materialized)
                    (second as l0.c_2).invoke(composer, 0)
                    composer.q(true)
                } else {
                    composer.X()
                }
                return unit
            }
            16 -> {
                // True only when both arguments equal the captured pair.
                val firstItem = p1 as z9.k_2?
                val secondItem = p2 as z9.k_2?
                return firstItem == first && secondItem == second
            }
            17 -> {
                val flags = (p2 as Number).toInt()
                val composer = p1 as d0.s_2
                if (composer.U(flags and 1, (flags and 3) != 2)) {
                    val text = first as String
                    val changed = composer.f(text)
                    var semantics = composer.P()
                    if (changed || semantics === empty) {
                        // Same construction as case 10, with 10 passed as the second argument
                        // where case 10 passes 5; here the semantics go on a node that wraps the
                        // content of second.
                        semantics = V.D_2(text, 10)
                        composer.p0(semantics)
                    }
                    val modifier = V0.l_2.c(baseModifier, false, semantics as j9.k_2<Any?, Any?>)
                    val measurePolicy = z.p_2.d(p0.d_2.m, false)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = p0.a_2.d(composer, modifier)
                    val nodeFactory = N0.j_2.b
                    composer.i0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.s0()
                    }
                    d0.b_2.C(composer, N0.j_2.g, measurePolicy)
                    d0.b_2.C(composer, N0.j_2.f, localMap)
                    val setHash: N0.h = N0.j_2.j
                    if (composer.S || composer.P() != compositeKeyHash) {
                        j.c_2.v(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    d0.b_2.C(composer, N0.j_2.d, materialized)
                    (second as l0.c_2).invoke(composer, 0)
                    composer.q(true)
                } else {
                    composer.X()
                }
                return unit
            }
            18 -> {
                val flags = (p2 as Number).toInt()
                val composer = p1 as d0.s_2
                if (composer.U(flags and 1, (flags and 3) != 2)) {
                    (first as l0.c_2).invoke(second as b0.r0_2, composer, 6)
                } else {
                    composer.X()
                }
                return unit
            }
            19 -> {
                val flags = (p2 as Number).toInt()
                val composer = p1 as d0.s_2
                if (composer.U(flags and 1, (flags and 3) != 2)) {
                    (first as d0.Z_2).a.invoke(second, composer, 0)
                } else {
                    composer.X()
                }
                return unit
            }
            // Case 20 (a date picker's confirm button) is moved as it stood into DatePickerConfirmLambda.kt.
            else -> {
                // Every id without its own branch lands here, including any value above 19, and
                // second must then be a z.v_2 or the cast throws.
                val flags = (p2 as Number).toInt()
                val composer = p1 as d0.s_2
                if (composer.U(flags and 1, (flags and 3) != 2)) {
                    (first as l0.c_2).invoke(second as z.v_2, composer, 0)
                } else {
                    composer.X()
                }
                return unit
            }
        }
    }
}
