/*
 * Builds the editor sheet as a column of three children: a box with hour and minute wheels, a
 * full-width row with a title and a button, and a three-column grid of entries. invoke runs as a
 * composable lambda, so each node follows the same pattern of starting or reusing a node, writing
 * its policy, locals, key hash and modifier, then closing it. The wheel handler, the confirm
 * handler and the grid content are each remembered and rebuilt only when their inputs change. All
 * three receive the same MutableState, so they work against one shared holder.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import app.picker.TimeWheelPicker
import app.time.HourMinute
import V.i
import V.n
import V.q

/** Editor bottom sheet content: time wheels, a title row with a button and a grid of entries. */
class TimePickerSheet(
    val entries: List<Any?>,
    val onConfirm: (Int) -> Unit,
    val onTimeChange: (Int) -> Unit,
    val contentColor: Long,
    val totalMinutes: Int,
    val state: MutableState<Any?>,
) : (Any?, Any?, Int) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Int) {
        val composer = p2 as Composer
        // Skips the whole sheet only when bit 16 is set, bit 0 is clear and the composer is
        // skipping; flags 16 can skip, while 17 always recomposes.
        if ((p3 and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = Modifier
        // The background color is read from a composition local on each composition, so a change
        // in that local reaches the sheet.
        val background = androidx.compose.foundation.a_2.c(
            modifier,
            (composer.consume(V.z0_2.a) as V.x0_2).n,
            RectangleShape,
        )
        val spacing = 16f
        // The same spacing of 16 also sets the grid's arrangement further down, so the column edge
        // spacing and the grid gaps stay equal.
        val columnModifier = z.f_2.n(androidx.compose.foundation.layout.a_2.l(background, spacing))
        val columnPolicy = z.w_2.a(Arrangement.Top, Alignment.Start, composer, 0)
        val columnHash = composer.compositeKeyHashCode.hashCode()
        val columnLocals = composer.currentCompositionLocalMap
        val columnMaterialized = composer.materialize(columnModifier)
        val factory = ComposeUiNode.Constructor
        // The column node stays open until the final endNode, so the wheel box, the title row and
        // the grid all become its children.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        d0.b_2.C(composer, ComposeUiNode.SetMeasurePolicy, columnPolicy)
        d0.b_2.C(composer, ComposeUiNode.SetResolvedCompositionLocals, columnLocals)
        if (composer.inserting || composer.rememberedValue() != columnHash) {
            composer.updateRememberedValue(columnHash)
            composer.apply(columnHash, ComposeUiNode.SetCompositeKeyHash)
        }
        d0.b_2.C(composer, ComposeUiNode.SetModifier, columnMaterialized)

        // Box holding the hour and minute wheels
        val pickerModifier = androidx.compose.foundation.layout.a_2.m(modifier, 64f, 32f)
        val topStart = Alignment.TopStart
        val pickerPolicy = z.p_2.d(topStart, false)
        val pickerHash = composer.compositeKeyHashCode.hashCode()
        val pickerLocals = composer.currentCompositionLocalMap
        val pickerMaterialized = composer.materialize(pickerModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        d0.b_2.C(composer, ComposeUiNode.SetMeasurePolicy, pickerPolicy)
        d0.b_2.C(composer, ComposeUiNode.SetResolvedCompositionLocals, pickerLocals)
        if (composer.inserting || composer.rememberedValue() != pickerHash) {
            composer.updateRememberedValue(pickerHash)
            composer.apply(pickerHash, ComposeUiNode.SetCompositeKeyHash)
        }
        d0.b_2.C(composer, ComposeUiNode.SetModifier, pickerMaterialized)
        // Both lists are rebuilt on every composition: 24 hour values and 60 minute values.
        val hours = (0..23).toList()
        val minutes = (0..59).toList()
        // Splits totalMinutes into hours and minutes with /60 and %60, so 125 becomes (2, 5). The
        // first value can exceed the 0..23 range of the hours list.
        val time = HourMinute(totalMinutes / 60, totalMinutes % 60)
        composer.startReplaceGroup(-1518906042)
        // The non-short-circuit or makes both change checks run every time; each check uses a
        // slot, so skipping one would shift the slot order for later remembered values.
        val timeChangeInvalid = composer.changed(onTimeChange) or composer.changedInstance(entries)
        var onChange = composer.rememberedValue()
        if (timeChangeInvalid || onChange === Composer.Empty) {
            onChange = TimeChangeHandler(onTimeChange, entries, state, 0)
            composer.updateRememberedValue(onChange)
        }
        composer.endReplaceGroup()
        // The remembered handler is passed as the wheel callback, so it is replaced only after
        // onTimeChange or the entries instance changes.
        TimeWheelPicker(null, hours, minutes, time, true, false, true, onChange as Function2<*, *, *>, composer, 1794048, 1)
        composer.endNode()

        // Row with the title on the start side and the button on the end side
        val rowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
        val rowPolicy = z.p_2.d(topStart, false)
        val rowHash = composer.compositeKeyHashCode.hashCode()
        val rowLocals = composer.currentCompositionLocalMap
        val rowMaterialized = composer.materialize(rowModifier)
        val rowFactory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(rowFactory)
        } else {
            composer.useNode()
        }
        d0.b_2.C(composer, ComposeUiNode.SetMeasurePolicy, rowPolicy)
        d0.b_2.C(composer, ComposeUiNode.SetResolvedCompositionLocals, rowLocals)
        if (composer.inserting || composer.rememberedValue() != rowHash) {
            composer.updateRememberedValue(rowHash)
            composer.apply(rowHash, ComposeUiNode.SetCompositeKeyHash)
        }
        d0.b_2.C(composer, ComposeUiNode.SetModifier, rowMaterialized)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        // Both children share one full-width row and are placed by alignment alone: the title at
        // the vertical center of the start edge and the button at the vertical center of the end
        // edge.
        val titleModifier = boxScope.a(modifier, Alignment.CenterStart)
        val titleStyle = (composer.consume(V.f6_2.a) as V.e6_2).i
        val titleColor = (composer.consume(V.z0_2.a) as V.x0_2).q
        V.F5_2.d(
            q3.t_2.F(composer, 2131820811), titleModifier, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, titleStyle, composer, 0, 0, 131064,
        )
        val buttonModifier = boxScope.a(modifier, Alignment.CenterEnd)
        composer.startReplaceGroup(-1518876057)
        // Only onConfirm is checked here, so the click handler survives recompositions in which
        // only the entries or the time change.
        val confirmChanged = composer.changed(onConfirm)
        var onClick = composer.rememberedValue()
        if (confirmChanged || onClick === Composer.Empty) {
            onClick = ConfirmClickHandler(onConfirm, state, 0)
            composer.updateRememberedValue(onClick)
        }
        composer.endReplaceGroup()
        V.p4_2.m(
            onClick as () -> Unit, buttonModifier, false, null, null, null, null, null, null,
            l0.d_2.e(563182462, ButtonLabelContent(0, contentColor), composer),
            composer, 805306368, 508,
        )
        composer.endNode()

        // Grid of entries, three per row
        val gridModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
        // With three fixed columns, seven entries fill rows of 3, 3 and 1.
        val columns = GridCells.Fixed(3)
        val arrangement = z.l_2.g(spacing)
        composer.startReplaceGroup(461107937)
        // The grid content is rebuilt if any of the four inputs changed; all four checks always
        // run, which keeps the slot order stable.
        val gridInvalid = composer.changedInstance(entries) or composer.changed(onConfirm) or
            composer.changed(onTimeChange) or composer.changed(contentColor)
        var gridContent = composer.rememberedValue()
        if (gridInvalid || gridContent === Composer.Empty) {
            gridContent = EntryGridContent(entries, state, onTimeChange, onConfirm, contentColor)
            composer.updateRememberedValue(gridContent)
        }
        composer.endReplaceGroup()
        y3.e_2.l(
            columns, gridModifier, null, null, false, null, arrangement, null, false, null,
            gridContent as Function1<*, *>, composer, 1572912, 0, 956,
        )
        // Closes the outer column, the last of three node pairs opened in this method.
        composer.endNode()
    }
}
