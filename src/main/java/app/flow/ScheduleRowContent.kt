/*
 * Three composable bodies chosen by kind. Kind 0 draws one v2_2.a element colored from a task's
 * color. Kind 1 lays out a column of sample time slots for a TimelineLayout. Any other kind draws
 * one settings row for a SettingsMenuItem. data is cast to the type the chosen kind expects, so a
 * mismatched kind and data throws ClassCastException. Layout nodes are opened with i0 and a fixed
 * setter sequence and closed with q(true), while optional parts are bracketed by e0 and q(false).
 */
package app.flow

import V.v2_2
import d0.E
import d0.X
import app.jobs.SettingsMenuItem
import V.*
import d0.*
import V.e6_2
import V.f6_2
import V.p4_2
import V.q5_2
import V.x0_2
import V.z0_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import app.content.ContentLambda
import app.ui.content.ContentRenderer
import com.google.android.gms.internal.play_billing.s0_2
import planner.task.TimelineLayout
import z.t0_2
import app.flow.ScheduleRowTexts as F5_2

/**
 * kind picks the branch in invoke, and data is cast per branch. use24HourFormat is read by all
 * three branches, each for a different purpose.
 */
class ScheduleRowContent : j9.n_2<Any?, Any?, Any?> {
    val kind: Int
    val data: Any
    val use24HourFormat: Boolean

    /**
     * p1 is the composer and p2 an Int flag word, and every branch returns U8.C_2.a. For the skip
     * test, p2 = 2 gives 2 and 3 = 2, so X() runs when E() is true; p2 = 3 gives 3, so the body is
     * always drawn.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.kind) {
            0 -> {
                val composer = p1 as d0.n_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as d0.s_2).E()) {
                    (composer as d0.s_2).X()
                } else {
                    // The fourth argument comes from Z6.c_2.r applied to the task's color and the
                    // use24HourFormat flag, so data must be a TaskViewEntity in this kind.
                    v2_2.a(l9.a_2.D(2131230870, composer, 0), q3.t_2.F(composer, 2131821049), null,
                            Z6.c_2.r((data as TaskViewEntity).color, this.use24HourFormat), composer, 0, 4)
                }
                return U8.C_2.a
            }
            1 -> {
                val composer = p1 as d0.n_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as d0.s_2).E()) {
                    (composer as d0.s_2).X()
                } else {
                    // Column holding the sample time slots
                    val modifier = androidx.compose.foundation.layout.a_2.l(p0.r_2.b, 16f)
                    val columnPolicy = z.w_2.a(z.l_2.e, p0.d_2.y, composer, 6)
                    val composerImpl = composer as d0.s_2
                    // The hash, local map and materialized modifier are all captured before i0().
                    // The setters below then apply them in the fixed order policy, local map, key
                    // hash, modifier.
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materialized = p0.a_2.d(composer, modifier)
                    val nodeFactory = N0.j_2.b
                    composerImpl.i0()
                    // S selects between k(nodeFactory) and s0(); the setter calls after this run
                    // in both cases.
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.s0()
                    }
                    d0.b_2.C(composer, N0.j_2.g, columnPolicy)
                    d0.b_2.C(composer, N0.j_2.f, localMap)
                    val setKeyHash = N0.j_2.j
                    // j.c_2.v runs only when S is true or the value from P() differs from
                    // compositeKeyHash, so an unchanged hash skips the update.
                    if (composerImpl.S || composerImpl.P() != compositeKeyHash) {
                        j.c_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    d0.b_2.C(composer, N0.j_2.d, materialized)
                    val columnScope = z.z_2.a
                    val use24HourFormat = this.use24HourFormat
                    // The slots run in quarter-hour steps from 13:00 to 14:00 in either clock
                    // format. The f rows sit at 13:00, 13:15 and 14:00, and the d rows sit at an
                    // empty start and at 13:30.
                    val start = if (use24HourFormat) "13:00" else "1:00 PM"
                    val timeline = data as TimelineLayout
                    s0_2.f(timeline, start, 2131231507, composer, 0)
                    s0_2.d(timeline, "", null, 0.0f, composer, 48, 12)
                    s0_2.f(timeline, if (use24HourFormat) "13:15" else "1:15 PM", 2131233224, composer, 0)
                    val startTime = if (use24HourFormat) "13:30" else "1:30 PM"
                    val labelRes: Int? = 2131821080
                    // Only the 13:30 row's duration depends on the layout: ordinal 0 gives 90, 1
                    // gives 45 and 2 gives 15, so a layout with ordinal 1 is drawn with 45f. An
                    // ordinal of 3 or more throws NoWhenBranchMatchedException, so a new
                    // TimelineLayout entry needs a branch here.
                    val durationMinutes: Int = when (timeline.ordinal) {
                        0 -> 90
                        1 -> 45
                        2 -> 15
                        else -> throw NoWhenBranchMatchedException()
                    }
                    s0_2.d(timeline, startTime, labelRes, durationMinutes.toFloat(), composer, 0, 0)
                    s0_2.f(timeline, if (use24HourFormat) "14:00" else "2:00 PM", 2131231282, composer, 0)
                    // The trailing ContentRenderer block is shown only when timeline is not
                    // TimelineLayout.Full, and the same timeline and flag are passed into it.
                    androidx.compose.animation.b_2.c(columnScope, timeline != TimelineLayout.Full, null, null, null, null,
                            l0.d_2.e(1848409784, ContentRenderer(5, timeline, use24HourFormat), composer), composer, 1572870, 30)
                    // Closes the column opened by i0(), so every slot above must be emitted before
                    // this call.
                    composerImpl.q(true)
                }
                return U8.C_2.a
            }
            else -> {
                val composer = p1 as d0.n_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as d0.s_2).E()) {
                    (composer as d0.s_2).X()
                } else {
                    // A box wraps a row of an icon, a weighted text group and trailing items. Each
                    // of these three nodes repeats the setup sequence used in kind 1.
                    val modifier = p0.r_2.b
                    val boxPolicy = z.p_2.d(p0.d_2.m, false)
                    val composerImpl = composer as d0.s_2
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materialized = p0.a_2.d(composer, modifier)
                    val nodeFactory = N0.j_2.b
                    composerImpl.i0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.s0()
                    }
                    val setMeasurePolicy = N0.j_2.g
                    d0.b_2.C(composer, setMeasurePolicy, boxPolicy)
                    val setLocalMap = N0.j_2.f
                    d0.b_2.C(composer, setLocalMap, localMap)
                    val setKeyHash = N0.j_2.j
                    if (composerImpl.S || composerImpl.P() != compositeKeyHash) {
                        j.c_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    val setModifier = N0.j_2.d
                    d0.b_2.C(composer, setModifier, materialized)
                    // The row modifier passes 1.0f to c_2.e and 54f to c_2.i, then
                    // horizontalPadding to a_2.n. The same 16f is reused later for the text group
                    // and the p4_2.f call.
                    val rowModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.e(modifier,
                            1.0f), 54f, 0.0f, 2)
                    val horizontalPadding = 16f
                    val paddedRowModifier = androidx.compose.foundation.layout.a_2.n(rowModifier, horizontalPadding, 0.0f, 2)
                    val centerVertically = p0.d_2.w
                    val arrangementStart = z.l_2.a
                    // centerVertically is kept in a variable because the badge reuses it through
                    // VerticalAlignElement.
                    val rowPolicy = t0_2.a(arrangementStart, centerVertically, composer, 48)
                    val rowKeyHash = composerImpl.T.hashCode()
                    val rowLocalMap = composerImpl.l()
                    val rowMaterialized = p0.a_2.d(composer, paddedRowModifier)
                    // nodeFactory and the setter values from the box setup are reused unchanged
                    // for the row and the text group.
                    composerImpl.i0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.s0()
                    }
                    d0.b_2.C(composer, setMeasurePolicy, rowPolicy)
                    d0.b_2.C(composer, setLocalMap, rowLocalMap)
                    if (composerImpl.S || composerImpl.P() != rowKeyHash) {
                        j.c_2.v(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    d0.b_2.C(composer, setModifier, rowMaterialized)
                    val item = data as SettingsMenuItem
                    val useImage = item.useImage
                    val iconRes = item.iconRes
                    // useImage chooses between two groups with distinct keys. One draws the image
                    // with Z6.c_2.f at 34f and no tint argument; the other uses v2_2.a at 24f
                    // tinted by iconTint. iconRes feeds both.
                    if (useImage) {
                        composerImpl.e0(367481269)
                        val iconModifier = androidx.compose.foundation.layout.c_2.o(modifier, 34f)
                        Z6.c_2.f(l9.a_2.D(iconRes, composer, 0), null, iconModifier, null, null, 0.0f, null, composer, 432, 120)
                        composerImpl.q(false)
                    } else {
                        composerImpl.e0(367733826)
                        val iconModifier = androidx.compose.foundation.layout.c_2.o(modifier, 24f)
                        v2_2.a(l9.a_2.D(iconRes, composer, 0), null, iconModifier, item.iconTint, composer, 432, 0)
                        composerImpl.q(false)
                    }
                    if (!(1.0f > 0.0)) {
                        A.a_2.a("invalid weight; must be greater than zero")
                    }
                    // LayoutWeightElement is built with fill set to true and a weight of 1.0f
                    // passed through Z6.e_2.w together with Float.MAX_VALUE.
                    val textRowModifier = androidx.compose.foundation.layout.a_2.n(LayoutWeightElement(Z6.e_2.w(1.0f,
                            Float.MAX_VALUE), true), horizontalPadding, 0.0f, 2)
                    // The text group aligns with p0.d_2.v rather than centerVertically; the badge
                    // aligns itself separately through VerticalAlignElement.
                    val textRowPolicy = t0_2.a(arrangementStart, p0.d_2.v, composer, 0)
                    val textRowKeyHash = composerImpl.T.hashCode()
                    val textRowLocalMap = composerImpl.l()
                    val textRowMaterialized = p0.a_2.d(composer, textRowModifier)
                    composerImpl.i0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.s0()
                    }
                    d0.b_2.C(composer, setMeasurePolicy, textRowPolicy)
                    d0.b_2.C(composer, setLocalMap, textRowLocalMap)
                    if (composerImpl.S || composerImpl.P() != textRowKeyHash) {
                        j.c_2.v(textRowKeyHash, composerImpl, textRowKeyHash, setKeyHash)
                    }
                    d0.b_2.C(composer, setModifier, textRowMaterialized)
                    val typographyLocal = f6_2.a
                    val titleStyle = (composerImpl.j(typographyLocal) as e6_2).k
                    val titleSize = Z7.D_2.K(16)
                    // Title color, font weight and decoration all come from the item. The size is
                    // fixed at K(16), and the style is the k field of the typography read from
                    // f6_2.a.
                    F5_2.d(item.title, null, item.titleColor, titleSize, null, item.titleFontWeight, null, 0L, item.titleDecoration,
                            null, 0L, 0, false, 0, 0, null, titleStyle, composer, 24576, 0, 130474)
                    // This e0 and q(false) pair runs even when badge is null, so the group
                    // sequence stays the same with or without a badge. The same holds for the
                    // value, value icon and end icon groups below.
                    composerImpl.e0(-670733638)
                    if (item.badge != null) {
                        // The badge container gets 8f as its first padding value, 4f passed to
                        // H.g_2.b, and content from ContentLambda(item, 14).
                        q5_2.a(androidx.compose.foundation.layout.a_2.p(modifier, 8f, 0.0f, 0.0f, 0.0f, 14)
                                .then(VerticalAlignElement(centerVertically)), H.g_2.b(4f), (composerImpl.j(z0_2.a) as x0_2).a,
                                0L, 0.0f, 0.0f, null, l0.d_2.e(-1911329175, ContentLambda(item, 14), composer), composer,
                                12582912, 120)
                    }
                    composerImpl.q(false)
                    // Closes the weighted text group, so the title and the badge are its only
                    // children.
                    composerImpl.q(true)
                    composerImpl.e0(-1512102444)
                    val value = item.value
                    if (value != null) {
                        // Long values get a smaller font
                        val valueSize = if (value.length > 15) Z7.D_2.K(12) else Z7.D_2.K(14)
                        val valueModifier = androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 0.0f, 8f, 0.0f, 11)
                        val valueStyle = (composerImpl.j(typographyLocal) as e6_2).k
                        val valueColor = (composerImpl.j(z0_2.a) as x0_2).s
                        F5_2.d(value, valueModifier, valueColor, valueSize, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, valueStyle, composer, 48, 0, 131048)
                    }
                    composerImpl.q(false)
                    composerImpl.e0(-1512083654)
                    val valueIconRes = item.valueIconRes
                    // Value text and value icon are independent, so both may be drawn, each with
                    // the same 8f padding value.
                    if (valueIconRes != null) {
                        val valueIconModifier = androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.a_2.p(
                                modifier, 0.0f, 0.0f, 8f, 0.0f, 11), 24f)
                        v2_2.a(l9.a_2.D(valueIconRes, composer, 0), null, valueIconModifier,
                                (composerImpl.j(z0_2.a) as x0_2).a, composer, 432, 0)
                    }
                    composerImpl.q(false)
                    composerImpl.e0(-1512069743)
                    val endIconRes = item.endIconRes
                    if (endIconRes != null) {
                        // The end icon is sized 20f, against 24f for the value icon, and is tinted
                        // by item.endIconTint rather than a value read from z0_2.a.
                        val endIconModifier = androidx.compose.foundation.layout.c_2.o(modifier, 20f)
                        v2_2.a(l9.a_2.D(endIconRes, composer, 0), null, endIconModifier, item.endIconTint, composer, 432, 0)
                    }
                    composerImpl.q(false)
                    // Closes the row, whose children run from the leading icon through the end
                    // icon.
                    composerImpl.q(true)
                    composerImpl.e0(1644091540)
                    // In this kind the boolean only decides whether p4_2.f is drawn after the row
                    // inside the box. It is padded by horizontalPadding and colored with the o
                    // value of the x0_2 read from z0_2.a; no time format is consulted.
                    if (this.use24HourFormat) {
                        p4_2.f(androidx.compose.foundation.layout.a_2.n(modifier, horizontalPadding, 0.0f, 2), 0.0f,
                                (composerImpl.j(z0_2.a) as x0_2).o, composer, 6, 2)
                    }
                    composerImpl.q(false)
                    // Closes the box opened first. This branch has three i0 calls matched by three
                    // q(true) calls, and any added node must keep them balanced.
                    composerImpl.q(true)
                }
                return U8.C_2.a
            }
        }
    }

    /**
     * Fixes kind at 2, which falls to the else branch, so this constructor always builds a
     * settings row from a SettingsMenuItem.
     */
    constructor(use24HourFormat: Boolean, data: SettingsMenuItem) : this(2, data, use24HourFormat)

    /**
     * Accepts any kind and data without checks. Kinds 0 and 1 need TaskViewEntity and
     * TimelineLayout data respectively, or invoke fails on its cast.
     */
    constructor(kind: Int, data: Any, use24HourFormat: Boolean) {
        this.kind = kind
        this.data = data
        this.use24HourFormat = use24HourFormat
    }
}
