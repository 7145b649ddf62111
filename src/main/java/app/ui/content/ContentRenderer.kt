/*
 * Draws one of several Compose content blocks: a timeline item's priority content, a task summary
 * row, a time label, a preview column and a settings section. One function object holds them all,
 * and its integer variant picks which block each invoke runs. The second argument is always cast
 * to the composer. Most branches test the third argument's change bits before drawing. The
 * delegate supplies the data and is cast to a different type in each branch, so pairing a variant
 * with a delegate of the wrong type throws ClassCastException. The flag is passed on to colors,
 * time formatting or the option picker.
 */
package app.ui.content

import androidx.compose.ui.Modifier as FillElement
import app.model.Priority
import app.settings.SettingsState
import app.task.TaskSummary
import app.ui.components.SectionHeaders
import app.ui.components.TaskColors
import app.ui.format.TimeLabels
import app.ui.preview.PreviewAppearance
import app.ui.symbols.SymbolUi
import app.ui.theme.PriorityIcons
import app.ui.util.TimeFormat
import org.joda.time.LocalTime
import java.util.ArrayList
import V.F5_2
import V.e6_2
import V.f6_2
import V.v2_2
import V.*
import c1.*
import d0.*

/**
 * Composable content lambdas; [variant] selects the one that [invoke] runs.
 */
class ContentRenderer(
    val variant: Int,
    val delegate: Any?,
    val flag: Boolean
) : (Any?, Any?, Any?) -> Any? {

    // Fixes the variant at 6, which no branch names, so invoke falls to the else branch that reads
    // the delegate as a SettingsState.
    constructor(flag: Boolean, delegate: SettingsState) : this(6, delegate, flag)

    // Drawing branches return Unit, while variants 3 and 4 throw. Every layout node follows the
    // same order: start the node, set the measure policy, set the locals, set the key hash if
    // needed, then set the modifier. Each node opened with i0 is later closed with q(true) before
    // the branch returns.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Read once and reused as the base modifier by variant 5 and the else branch; variant 1
        // reads the same value again as baseModifier.
        val emptyModifier = p0.r_2.b
        val enabled = flag
        val unit = Unit
        val target = delegate
        when (variant) {
            0 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as d0.n_2
                val intValue = (p3 as Number).toInt()
                // Skips the content when its inputs are unchanged.
                val changed = if ((6 and intValue) == 0) {
                    // When neither bit in 6 is set, one is added from the result of f(itemScope):
                    // 2 when it returns false, 4 when true. For example, intValue 0 with f false
                    // gives changed 2.
                    intValue or (if (!(composer as d0.s_2).f(itemScope)) 2 else 4)
                } else {
                    intValue
                }
                // The branch can return early only when the bits in 0x13 equal exactly 18, and
                // then only if E() is true. With changed 2 from the example above the mask gives
                // 2, so the content is emitted.
                if ((changed and 0x13) == 18) {
                    val composerImpl = composer as d0.s_2
                    if (composerImpl.E()) {
                        composerImpl.X()
                        return unit
                    }
                }
                // The delegate must be a TimelineTaskItem; a TimelineItem of any other kind throws
                // at this cast.
                val state = (target as TimelineItem) as TimelineTaskItem
                val level = state.task.priority.level
                val neutral = Priority.Neutral
                val task = state.task
                // A neutral priority yields a null icon and a null label, and both reach
                // TimelineItemContent that way. Any other level looks up its icon by level and
                // takes the label from the task's priority.
                val iconAndLabel = if (level != neutral) {
                    Pair(
                        PriorityIcons.iconFor(level),
                        task.priority.label
                    )
                } else {
                    Pair(null, null)
                }
                val iconRes = iconAndLabel.first
                val label = iconAndLabel.second
                // The content is shown only while the priority is visible and count is above 1. A
                // task with count 1, or with a priority that is not visible, keeps it hidden.
                androidx.compose.animation.b_2.d(
                    task.priority.visible && task.count > 1,
                    null,
                    q.N_2.d(null, 3).a(q.N_2.f(null, 0.9f, 5)),
                    q.N_2.g(0.9f).a(q.N_2.e(null, 3)),
                    null,
                    l0.d_2.e(-1754886305, TimelineItemContent(itemScope, iconRes, target as TimelineItem, this.flag, label, 1), composer),
                    composer,
                    200064,
                    18
                )
                return unit
            }
            1 -> {
                val composer = p2 as d0.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as d0.s_2
                    if (composerImpl.E()) {
                        composerImpl.X()
                        return unit
                    }
                }
                val horizontalArrangement = z.l_2.a
                val verticalAlignment = p0.d_2.w
                val baseModifier = p0.r_2.b
                // Also used for the column's modifier below, so changing it moves both the row and
                // the text column.
                val horizontalPadding = 16f
                val rowModifier = androidx.compose.foundation.layout.a_2.m(baseModifier, horizontalPadding, 8f)
                val rowPolicy = z.t0_2.a(horizontalArrangement, verticalAlignment, composer, 54)
                val composerImpl = composer as d0.s_2
                // Captured before the node starts and compared after the policy and locals are
                // set.
                val rowKeyHash = composerImpl.T.hashCode()
                val rowLocals = composerImpl.l()
                val rowMaterialized = p0.a_2.d(composer, rowModifier)
                val nodeFactory = N0.j_2.b
                composerImpl.i0()
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.s0()
                }
                val setMeasurePolicy = N0.j_2.g
                d0.b_2.C(composer, setMeasurePolicy, rowPolicy)
                val setLocals = N0.j_2.f
                d0.b_2.C(composer, setLocals, rowLocals)
                val setKeyHash = N0.j_2.j
                // The key hash setter runs only when S is true or P() differs from the captured
                // hash, so an unchanged node skips it.
                if (composerImpl.S || composerImpl.P() != rowKeyHash) {
                    j.c_2.v(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                val setModifier = N0.j_2.d
                d0.b_2.C(composer, setModifier, rowMaterialized)
                val iconModifier = androidx.compose.foundation.layout.c_2.o(baseModifier, 24f)
                // The delegate must be a TaskSummary in this variant.
                val summary = target as TaskSummary
                val iconPainter = l9.a_2.D(
                    SymbolUi.drawableRes(summary.symbol.name, composer),
                    composer,
                    0
                )
                val iconName = summary.symbol.name
                // The tint depends on both the summary's color and the flag, so the same task can
                // tint differently per flag.
                val iconTint = TaskColors.resolve(summary.color, enabled)
                v2_2.a(
                    iconPainter,
                    iconName,
                    iconModifier,
                    iconTint,
                    composer,
                    384,
                    0
                )
                // This column is a child of the row, emitted after the icon, so the title and time
                // stack next to the icon.
                val verticalArrangement = z.l_2.e
                val columnModifier = androidx.compose.foundation.layout.a_2.n(baseModifier, horizontalPadding, 0f, 2)
                val columnPolicy = z.w_2.a(verticalArrangement, p0.d_2.y, composer, 6)
                val columnKeyHash = composerImpl.T.hashCode()
                val columnLocals = composerImpl.l()
                val columnMaterialized = p0.a_2.d(composer, columnModifier)
                composerImpl.i0()
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.s0()
                }
                d0.b_2.C(composer, setMeasurePolicy, columnPolicy)
                d0.b_2.C(composer, setLocals, columnLocals)
                if (composerImpl.S || composerImpl.P() != columnKeyHash) {
                    j.c_2.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                d0.b_2.C(composer, setModifier, columnMaterialized)
                // Paired with the q(false) below, so this group encloses only the title
                // computation.
                composerImpl.e0(858144491)
                var title = summary.title
                val durationMinutes = summary.durationMinutes
                // A duration of 1 minute or less keeps the bare title. For example,
                // durationMinutes 45 with title "Run" and endLabel "10:45" gives "Run - 10:45 (" +
                // the text s2.z0_2.b builds from 45 and "m" + ")".
                if (durationMinutes > 1) {
                    val durationText = s2.z0_2.b(durationMinutes, "m")
                    title = title + " - " + summary.endLabel + " (" + durationText + ")"
                }
                composerImpl.q(false)
                val typographyLocal = f6_2.a
                val consumer = composer as d0.s_2
                val titleStyle = (consumer.j(typographyLocal) as e6_2).k
                val colorSchemeLocal = V.z0_2.a
                F5_2.d(
                    title,
                    null,
                    (consumer.j(colorSchemeLocal) as V.x0_2).s,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 0, 0, 131066
                )
                val timeText = TimeLabels.format(summary.startTime, composer)
                val timeModifier = androidx.compose.foundation.layout.a_2.p(baseModifier, 0f, 4f, 0f, 0f, 13)
                // The time text uses a different typography field and color than the title, which
                // visually separates the two lines.
                val timeStyle = (consumer.j(typographyLocal) as e6_2).j
                F5_2.d(
                    timeText,
                    timeModifier,
                    (consumer.j(colorSchemeLocal) as V.x0_2).q,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    timeStyle, composer, 48, 0, 131064
                )
                // The first q(true) closes the column and the second closes the row, in reverse
                // order of opening.
                composerImpl.q(true)
                composerImpl.q(true)
                return unit
            }
            2 -> {
                val composer = p2 as d0.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as d0.s_2
                    if (composerImpl.E()) {
                        composerImpl.X()
                        return unit
                    }
                }
                // Unlike variant 1, this row's modifier comes from c_2.c rather than from a padded
                // base modifier.
                val fillModifier: FillElement = androidx.compose.foundation.layout.c_2.c
                val verticalAlignment = p0.d_2.w
                val rowPolicy = z.t0_2.a(z.l_2.e, verticalAlignment, composer, 54)
                val composerImpl = composer as d0.s_2
                val keyHash = composerImpl.T.hashCode()
                val locals = composerImpl.l()
                val materialized = p0.a_2.d(composer, fillModifier)
                val nodeFactory = N0.j_2.b
                composerImpl.i0()
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.s0()
                }
                d0.b_2.C(composer, N0.j_2.g, rowPolicy)
                d0.b_2.C(composer, N0.j_2.f, locals)
                val setKeyHash = N0.j_2.j
                if (composerImpl.S || composerImpl.P() != keyHash) {
                    j.c_2.v(keyHash, composerImpl, keyHash, setKeyHash)
                }
                d0.b_2.C(composer, N0.j_2.d, materialized)
                // The delegate must be a LocalTime, and the flag is passed to TimeFormat, so the
                // same time can render in two ways.
                val text = TimeFormat.formatTime(target as LocalTime, enabled)
                val colorSchemeLocal = V.z0_2.a
                val consumer = composer as d0.s_2
                val textColor = (consumer.j(colorSchemeLocal) as V.x0_2).s
                val textStyle = (consumer.j(f6_2.a) as e6_2).k
                F5_2.d(
                    text,
                    null,
                    textColor,
                    0L, null, c1.I_2.x, null, 0L, null, k1.k_2(3), 0L, 0, false, 0, 0, null,
                    textStyle, composer, 1572864, 0, 129978
                )
                composerImpl.q(true)
                return unit
            }
            // The library variants 3 and 4 (foundation's selection handle, Material 3's year picker button) are moved as they stand
            // to ContentRendererOtherKinds.kt (out of the build).
            3, 4 -> throw IllegalArgumentException("ContentRenderer variant $variant is not in the build")
            // This is the only drawing branch that reads no change bits from p3 and has no early
            // return, so its column is emitted on every call.
            5 -> {
                val composer = p2 as d0.n_2
                val columnPolicy = z.w_2.a(z.l_2.c, p0.d_2.y, composer, 0)
                val composerImpl = composer as d0.s_2
                val keyHash = composerImpl.T.hashCode()
                val locals = composerImpl.l()
                val materialized = p0.a_2.d(composer, emptyModifier)
                val nodeFactory = N0.j_2.b
                composerImpl.i0()
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.s0()
                }
                d0.b_2.C(composer, N0.j_2.g, columnPolicy)
                d0.b_2.C(composer, N0.j_2.f, locals)
                val setKeyHash = N0.j_2.j
                if (composerImpl.S || composerImpl.P() != keyHash) {
                    j.c_2.v(keyHash, composerImpl, keyHash, setKeyHash)
                }
                d0.b_2.C(composer, N0.j_2.d, materialized)
                // The delegate must be a PreviewAppearance; it is passed to both preview calls
                // below.
                val timeLabel = target as PreviewAppearance
                com.google.android.gms.internal.play_billing.s0_2.d(timeLabel, "", null, 0.0f, composer, 48, 12)
                // The flag picks "14:30" over "2:30 PM" as the sample time string.
                com.google.android.gms.internal.play_billing.s0_2.f(
                    timeLabel,
                    if (enabled) "14:30" else "2:30 PM",
                    2131232486,
                    composer,
                    0
                )
                composerImpl.q(true)
                return unit
            }
            else -> {
                val composer = p2 as d0.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as d0.s_2
                    if (composerImpl.E()) {
                        composerImpl.X()
                        return unit
                    }
                }
                val columnPolicy = z.w_2.a(z.l_2.c, p0.d_2.y, composer, 0)
                val composerImpl = composer as d0.s_2
                val keyHash = composerImpl.T.hashCode()
                val locals = composerImpl.l()
                val materialized = p0.a_2.d(composer, emptyModifier)
                val nodeFactory = N0.j_2.b
                composerImpl.i0()
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.s0()
                }
                d0.b_2.C(composer, N0.j_2.g, columnPolicy)
                d0.b_2.C(composer, N0.j_2.f, locals)
                val setKeyHash = N0.j_2.j
                if (composerImpl.S || composerImpl.P() != keyHash) {
                    j.c_2.v(keyHash, composerImpl, keyHash, setKeyHash)
                }
                d0.b_2.C(composer, N0.j_2.d, materialized)
                // Emission order sets the vertical order inside the column: header first, then the
                // option picker, then the text.
                SectionHeaders.Header(null, q3.t_2.F(composer, 2131822759), composer, 0)
                val uiState = (target as SettingsState).uiState
                val option = uiState.option
                val onOptionChange = uiState.onOptionChange
                // The current option and its change callback both come from uiState, so the
                // picker's selection is held in SettingsState rather than in this renderer.
                SymbolUi.OptionPicker(null, this.flag, option, onOptionChange, composer, 0)
                val padded = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0f),
                    16f,
                    8f
                )
                val notLoggedInText = q3.t_2.F(composer, 2131822760)
                val consumer = composer as d0.s_2
                val textStyle = (consumer.j(f6_2.a) as e6_2).l
                F5_2.d(
                    notLoggedInText,
                    padded,
                    (consumer.j(V.z0_2.a) as V.x0_2).s,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, composer, 0, 0, 131064
                )
                // Closes the single column this branch opened.
                composerImpl.q(true)
                return unit
            }
        }
    }
}
