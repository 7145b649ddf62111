/*
 * Picks one of eight branches by typeTag, casts content to the type that branch expects, and
 * passes the composer and the resulting string, row data or state on to the calls below. Each
 * branch starts with the same test on the low two bits of changed and on E(), calls X() instead of
 * building anything when that test holds, and returns C_2.a either way. The constructor and
 * typeTag must agree with content's type: a mismatch fails with a ClassCastException at the
 * branch's cast, not earlier. The tag is fixed at construction, so one instance always takes the
 * same branch.
 */
package app.ui.compose

import d0.E
import d0.X
import d0.e0
import d0.j
import d0.q
import d0.s_2
import j9.n_2
import privacy.PrivacyFooterData
import privacy.text
import q3.t_2
import U8.C_2
import V.G2
import V.F5_2
import V.e6_2
import V.f6_2
import V.k
import V.l
import V.s
import V.x0_2
import V.z0_2
import windows.TaskWindowItem
import app.timeline.DateSummary
import p0.r_2
import root.RootContent
import summary.RowState
import tasks.TaskRowData
import tasks.TaskRows
import tasks.TaskStyles
import theme.AppTypography
import androidx.compose.foundation.layout.LayoutWeightElement
import c1.I_2
import c1.x
import d0.P
import d0.e
import d0.S
import d0.T
import d0.i0
import d0.k
import d0.l
import d0.p0
import d0.s0
import p9.o
import V.D1_2
import V.o
import V8.b
import com.google.android.gms.internal.play_billing.s0_2
import d0.m_2
import days.DayContent
import display.DisplayMode
import format.DateFormatting
import I.DrawBlock as k_2
import org.joda.time.DateTime
import text.UiText
import V8.A_2
import z.t0_2
import z.w_2
import z.z_2

/**
 * Kind 1 of the R8 merge app/ui/compose/ComposeContentLambda.kt, moved as it stands (the merge's other kinds are
 * library copies or other screens' pieces and stay out of the build): the label of a length preset's chip (a grid
 * item: app/ui2/ListContentLambda.java makes it as `ComposeContentLambda(durationMinutes, 1)`),
 * the preset's length as text; and kind 2, moved as it stands too: the label of a chip of the planner's
 * feedback reasons (app/ai/suggestions/ComposableSlotLambda kind 4 makes it as `ComposeContentLambda(reason, 2)`),
 * the reason's title in the on-surface-variant colour. Kinds 14 (a task row's label), 16 (the day summary row) and 17
 * (the root `MaterialTheme` over `root.RootContent`, with its constructor) are moved as they stand too; no file
 * builds them. Kinds 0 (the energy points' message), 6 (a UiText) and 13 (a week's seven day cells) are moved as they
 * stand too; no file builds them either.
 */
class ComposeContentLambda(
    @JvmField val content: Any?,
    @JvmField val typeTag: Int
) : n_2<Any?, Any?, Any?> {

    /**
     * Tag 17 matches no listed case, so instances made here always take the else branch, which
     * casts content back to x0_2?.
     */
    constructor(content: x0_2?) : this(content, 17) {
        // Reads the root content so its holder is initialised.
        RootContent.content
    }

    /**
     * Only composer and changed are used; every branch gets its composer by casting the first
     * argument to d0.n_2 and then to s_2 where it needs those members.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val current = composer as d0.n_2
        // Tags 0, 1, 2, 6, 13, 14 and 16 have their own branches; every other tag, 17 included,
        // falls to else.
        return when (typeTag) {
            0 -> {
                // For example, changed 6 gives 6 and 3 = 2, so X() is called if E() is also true;
                // changed 7 gives 3, and the message is always built.
                if (((changed as Number).toInt() and 3) == 2 && (current as s_2).E()) {
                    current.X()
                } else {
                    val state = content as EnergyPointsState
                    val impl = current as s_2
                    impl.e0(-1181618110)
                    val period = state.time
                    // The date text is built only when both the period and its e() value are
                    // non-null; otherwise formatted is an empty string, and it is only passed on
                    // when period is non-null.
                    val time = period?.e() as DateTime?
                    val formatted = if (period != null && time != null) {
                        DateFormatting.formatDate(time)
                    } else {
                        ""
                    }
                    val flag = state.flag
                    val dayCount = state.days
                    val message: String
                    // The four messages are chosen by two tests: period present with flag set,
                    // period present without it, no period with flag, and no period without it.
                    // For example, period null and flag false picks the last resource with
                    // dayCount as its only argument. dayCount is always passed both as the count
                    // and as the first format argument.
                    if (period != null) {
                        // Each branch is wrapped in its own e0 call with a distinct number and
                        // closed with q(false). The outer e0 here is closed at 705 and the one at
                        // 683 at 715, so the calls pair up on every path.
                        impl.e0(1973104900)
                        if (flag) {
                            impl.e0(1973131932)
                            message = t_2.A(2131689500, dayCount, arrayOf<Any?>(dayCount, formatted), impl)
                            impl.q(false)
                        } else {
                            impl.e0(1973387961)
                            message = t_2.A(2131689501, dayCount, arrayOf<Any?>(dayCount, formatted), impl)
                            impl.q(false)
                        }
                        impl.q(false)
                    } else if (flag) {
                        impl.e0(1033498489)
                        message = t_2.A(2131689502, dayCount, arrayOf<Any?>(dayCount), impl)
                        impl.q(false)
                    } else {
                        impl.e0(1033503772)
                        message = t_2.A(2131689503, dayCount, arrayOf<Any?>(dayCount), impl)
                        impl.q(false)
                    }
                    impl.q(false)
                    F5_2.d(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        current, 0, 0, 262142)
                }
                C_2.a
            }
            1 -> {
                if (((changed as Number).toInt() and 3) == 2 && (current as s_2).E()) {
                    current.X()
                } else {
                    // Content must be PrivacyFooterData here, whatever the constructor's caller
                    // intended; its text goes to F5_2.d unchanged, with every other argument left
                    // at the same defaults and mask as kinds 0 and 6.
                    F5_2.d((content as PrivacyFooterData).text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, current, 0, 0, 262142)
                }
                C_2.a
            }
            2 -> {
                if (((changed as Number).toInt() and 3) == 2 && (current as s_2).E()) {
                    current.X()
                } else {
                    // The title goes through t_2.F with the composer before use. The style is
                    // field k and the colour field s of the values j returns for f6_2.a and
                    // z0_2.a, so this branch uses a different mask from kind 1.
                    val title = t_2.F(current, (content as TaskWindowItem).title)
                    val typographyLocal = f6_2.a
                    val impl = current as s_2
                    val style = (impl.j(typographyLocal) as e6_2).k
                    F5_2.d(title, null, (impl.j(z0_2.a) as x0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, style, current, 0, 0, 131066)
                }
                C_2.a
            }
            6 -> {
                if (((changed as Number).toInt() and 3) == 2 && (current as s_2).E()) {
                    current.X()
                } else {
                    // The cast is to a nullable UiText, so a null content reaches s0_2.x rather
                    // than failing the cast.
                    F5_2.d(s0_2.x(content as UiText?, current), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, current, 0, 0, 262142)
                }
                C_2.a
            }
            13 -> {
                if (((changed as Number).toInt() and 3) == 2 && (current as s_2).E()) {
                    current.X()
                } else {
                    val modifierCompanion = r_2.b
                    // The column, its row and each day cell repeat one sequence: build a policy,
                    // read T's hash and l(), build the modifier, call i0, then k(factory) when S
                    // is true or s0() otherwise, then set policy, locals, key hash and modifier
                    // through C.
                    val columnPolicy = w_2.a(z.l_2.c, p0.d_2.y, current, 0)
                    val impl = current as s_2
                    val columnKeyHash = impl.T.hashCode()
                    val columnLocals = impl.l()
                    val columnModifier = p0.a_2.d(current, modifierCompanion)
                    val factory = N0.j_2.b
                    impl.i0()
                    if (impl.S) {
                        impl.k(factory)
                    } else {
                        impl.s0()
                    }
                    val setMeasurePolicy = N0.j_2.g
                    d0.b_2.C(current, setMeasurePolicy, columnPolicy)
                    val setLocals = N0.j_2.f
                    d0.b_2.C(current, setLocals, columnLocals)
                    val setKeyHash = N0.j_2.j
                    // v is called only when S is true or P() differs from the column's key hash,
                    // so an unchanged hash skips the call.
                    if (impl.S || impl.P() != columnKeyHash) {
                        j.c_2.v(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = N0.j_2.d
                    d0.b_2.C(current, setModifier, columnModifier)
                    val spacing = 6f
                    // The same 6f spacing is used here before the row and again as the padding
                    // above each day label at 842, so changing one leaves the other as it is.
                    z.f_2.d(current, androidx.compose.foundation.layout.c_2.g(modifierCompanion, spacing))
                    val rowPolicy = t0_2.a(z.l_2.a, p0.d_2.v, current, 0)
                    val rowKeyHash = impl.T.hashCode()
                    val rowLocals = impl.l()
                    val rowModifier = p0.a_2.d(current, modifierCompanion)
                    impl.i0()
                    if (impl.S) {
                        impl.k(factory)
                    } else {
                        impl.s0()
                    }
                    d0.b_2.C(current, setMeasurePolicy, rowPolicy)
                    d0.b_2.C(current, setLocals, rowLocals)
                    if (impl.S || impl.P() != rowKeyHash) {
                        j.c_2.v(rowKeyHash, impl, rowKeyHash, setKeyHash)
                    }
                    d0.b_2.C(current, setModifier, rowModifier)
                    impl.e0(-2120703595)
                    // One weighted cell per day, 1 to 7.
                    val dayIterator = p9.i_2(1, 7, 1).iterator()
                    while ((dayIterator as p9.h).o) {
                        val day = (dayIterator as A_2).b()
                        if (!(1.0f > 0.0)) {
                            A.a_2.a("invalid weight; must be greater than zero")
                        }
                        // Every cell gets the same 1.0f weight, so the seven cells share the row's
                        // width equally.
                        val weight = LayoutWeightElement(Z6.e_2.w(1.0f, Float.MAX_VALUE), true)
                        val center = p0.d_2.z
                        val cellPolicy = w_2.a(z.l_2.c, center, current, 48)
                        val cellKeyHash = impl.T.hashCode()
                        val cellLocals = impl.l()
                        val cellModifier = p0.a_2.d(current, weight)
                        val cellFactory = N0.j_2.b
                        impl.i0()
                        if (impl.S) {
                            impl.k(cellFactory)
                        } else {
                            impl.s0()
                        }
                        d0.b_2.C(current, N0.j_2.g, cellPolicy)
                        d0.b_2.C(current, N0.j_2.f, cellLocals)
                        val setCellKeyHash = N0.j_2.j
                        if (impl.S || impl.P() != cellKeyHash) {
                            j.c_2.v(cellKeyHash, impl, cellKeyHash, setCellKeyHash)
                        }
                        d0.b_2.C(current, N0.j_2.d, cellModifier)
                        val columnScope = z_2.a
                        val colorLocal = z0_2.a
                        val color = (impl.j(colorLocal) as x0_2).o
                        val dotModifier = androidx.compose.foundation.layout.c_2.e(
                            androidx.compose.foundation.layout.a_2.n(
                                androidx.compose.foundation.layout.c_2.p(modifierCompanion, 30f, 12f), 4f, 0.0f, 2),
                            1.0f)
                        impl.e0(-1522701628)
                        // A new draw block from I.b_2(5, color) is made and stored with p0 only
                        // when e(color) is true or P() returned m_2.a; otherwise the block already
                        // returned by P() is reused.
                        val colorChanged = impl.e(color)
                        var onDraw = impl.P()
                        if (colorChanged || onDraw === m_2.a) {
                            onDraw = I.b_2(5, color)
                            impl.p0(onDraw)
                        }
                        val drawBlock = onDraw as k_2
                        impl.q(false)
                        Z5.a_2.c(dotModifier, drawBlock, current, 6)
                        val labelModifier = androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f), 0.0f, spacing, 1)
                        // The label is the loop number itself, so the cells read 1 to 7 in order,
                        // whatever content holds.
                        val dayLabel = day.toString()
                        val style = (impl.j(f6_2.a) as e6_2).l
                        F5_2.d(dayLabel, labelModifier, 0L, 0L, null, I_2.x, null, 0L, null, k1.k_2(3), 0L, 0, false,
                            0, 0, null, style, current, 1572912, 0, 129980)
                        val full = DisplayMode.Full
                        // The boolean passed is true only when content equals DisplayMode.Full; a
                        // null or any other mode passes false to every cell.
                        androidx.compose.animation.b_2.c(columnScope, content as DisplayMode? == full, null, null, null,
                            null, DayContent.indicator, current, 1572870, 30)
                        // q(true) closes each cell inside the loop; D1_2.z after the loop is given
                        // the row and column's remaining closing flags.
                        impl.q(true)
                    }
                    D1_2.z(impl, false, true, true)
                }
                C_2.a
            }
            14 -> {
                if (((changed as Number).toInt() and 3) == 2 && (current as s_2).E()) {
                    current.X()
                } else {
                    // The label uses field l of the typography value rather than kind 2's k, with
                    // a size from Z7.D_2.K(12) and a colour from TaskStyles.labelColor.
                    val modifier = androidx.compose.foundation.layout.a_2.m(r_2.b, 4f, 2)
                    val label = (content as TaskRowData).label
                    val color = TaskStyles.labelColor(current)
                    val typographyLocal = f6_2.a
                    val style = ((current as s_2).j(typographyLocal) as e6_2).l
                    F5_2.d(label, modifier, color, Z7.D_2.K(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, style, current, 24624, 0, 131048)
                }
                C_2.a
            }
            16 -> {
                if (((changed as Number).toInt() and 3) == 2 && (current as s_2).E()) {
                    current.X()
                } else {
                    val state = content as RowState?
                    if (state is DateSummary) {
                        val impl = current as s_2
                        impl.e0(931286974)
                        TaskRows.TaskRow(state.label, state.date, 0L, impl, 0)
                        impl.q(false)
                    } else {
                        val impl = current as s_2
                        impl.e0(931355763)
                        // The fifth argument is 54 here and 0 for a DateSummary, so the two paths
                        // differ in that argument as well as in their text.
                        TaskRows.TaskRow("", "", 0L, impl, 54)
                        impl.q(false)
                    }
                }
                C_2.a
            }
            else -> {
                if (((changed as Number).toInt() and 3) == 2 && (current as s_2).E()) {
                    current.X()
                } else {
                    // content is cast to a nullable x0_2 and handed to G2.b together with the app
                    // typography and the root content, the same holder the tag-17 constructor
                    // reads.
                    val typography = AppTypography.typography
                    val rootContent = RootContent.content
                    G2.b(content as x0_2?, null, typography, rootContent, current, 384, 2)
                }
                C_2.a
            }
        }
    }
}
