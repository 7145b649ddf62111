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

/**
 * Kind 1 of the R8 merge app/ui/compose/ComposeContentLambda.kt, moved as it stands (the merge's other kinds are
 * library copies or other screens' pieces and stay out of the build): the label of a length preset's chip (a grid
 * item: app/ui2/ListContentLambda.java makes it as `ComposeContentLambda(durationMinutes, 1)`),
 * the preset's length as text; and kind 2, moved as it stands too: the label of a chip of the planner's
 * feedback reasons (app/ai/suggestions/ComposableSlotLambda kind 4 makes it as `ComposeContentLambda(reason, 2)`),
 * the reason's title in the on-surface-variant colour. Kinds 14 (a task row's label), 16 (the day summary row) and 17
 * (the root `MaterialTheme` over `root.RootContent`, with its constructor) are moved as they stand too; no file
 * builds them.
 */
class ComposeContentLambda(
    @JvmField val content: Any?,
    @JvmField val typeTag: Int
) : n_2<Any?, Any?, Any?> {

    constructor(content: x0_2?) : this(content, 17) {
        // Reads the root content so its holder is initialised.
        RootContent.content
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val current = composer as d0.n_2
        return when (typeTag) {
            1 -> {
                if (((changed as Number).toInt() and 3) == 2 && (current as s_2).E()) {
                    current.X()
                } else {
                    F5_2.d((content as PrivacyFooterData).text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, current, 0, 0, 262142)
                }
                C_2.a
            }
            2 -> {
                if (((changed as Number).toInt() and 3) == 2 && (current as s_2).E()) {
                    current.X()
                } else {
                    val title = t_2.F(current, (content as TaskWindowItem).title)
                    val typographyLocal = f6_2.a
                    val impl = current as s_2
                    val style = (impl.j(typographyLocal) as e6_2).k
                    // This mask, 131066, leaves the colour and the style as explicit arguments,
                    // while the text call above defaults both.
                    F5_2.d(title, null, (impl.j(z0_2.a) as x0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, style, current, 0, 0, 131066)
                }
                C_2.a
            }
            14 -> {
                if (((changed as Number).toInt() and 3) == 2 && (current as s_2).E()) {
                    current.X()
                } else {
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
                        TaskRows.TaskRow("", "", 0L, impl, 54)
                        impl.q(false)
                    }
                }
                C_2.a
            }
            else -> {
                // The default case covers tag 17, which the secondary constructor sets; that
                // constructor also reads RootContent.content first, so it is initialised before
                // this body reads it.
                if (((changed as Number).toInt() and 3) == 2 && (current as s_2).E()) {
                    current.X()
                } else {
                    val typography = AppTypography.typography
                    val rootContent = RootContent.content
                    G2.b(content as x0_2?, null, typography, rootContent, current, 384, 2)
                }
                C_2.a
            }
        }
    }
}
